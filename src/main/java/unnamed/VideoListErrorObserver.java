package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

import com.pritatra.app.ui.fragment.VideoListFragment;

/**
 * A failed load stops the spinners and shows its message in the warning text.
 */
public class VideoListErrorObserver implements Observer<Throwable> {
    public final VideoListFragment fragment;

    public VideoListErrorObserver(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Throwable throwable) {
        fragment.binding.loadingView.hide();
        fragment.binding.swipeRefresh.setRefreshing(false);
        // A null error keeps the previous warning text but still shows it.
        if (throwable != null) {
            fragment.binding.warningText.setText(throwable.getMessage());
        }
        // Shown in every case, even when earlier pages are still on screen.
        fragment.binding.warningText.setVisibility(View.VISIBLE);
    }
}
