package unnamed;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.pritatra.app.model.FilesBean;
import com.pritatra.app.ui.fragment.VideoPlayerFragment;

import java.util.List;

/**
 * A chosen quality (the item id) plays the current attachment's file of that quality.
 */
public class QualityMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final VideoPlayerFragment fragment;

    public QualityMenuListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Menu item ids must equal the quality values of the files.
        List<FilesBean> files = fragment.content.getAttachmentList().get(fragment.attachmentIndex).getFiles();
        for (int i = 0; i < files.size(); i++) {
            // The first matching file plays; with no match nothing happens, yet the click is still
            // consumed.
            if (files.get(i).getQuality() == item.getItemId()) {
                fragment.playFile(i);
                break;
            }
        }
        return true;
    }
}
