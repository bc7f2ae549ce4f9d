package unnamed;

import android.view.View;

import com.pritatra.app.ui.activity.MainActivity;
import com.pritatra.app.ui.fragment.VideoListFragment;

/**
 * The toolbar action of a category's videos goes back to the categories.
 */
public class VideoListClickListener implements View.OnClickListener {
    public final VideoListFragment fragment;

    public VideoListClickListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The cast assumes the host is MainActivity; page 0 there holds the categories.
     */
    @Override
    public void onClick(View view) {
        ((MainActivity) fragment.getActivity()).showPage(0);
    }
}
