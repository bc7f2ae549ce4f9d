package unnamed;

import android.view.WindowManager;

import com.pritatra.app.ui.fragment.VideoPlayerFragment;

/**
 * Landscape: the video fills the screen, whose sides were measured before the turn (so they come
 * in swapped).
 */
public class LandscapeLayoutRunnable implements Runnable {
    public final VideoPlayerFragment fragment;
    public final int displayWidth;
    public final int displayHeight;

    public LandscapeLayoutRunnable(VideoPlayerFragment fragment, int displayWidth, int displayHeight) {
        this.fragment = fragment;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
    }

    @Override
    public void run() {
        // The fragment may be detached by the time this runs; the views are still resized.
        if (fragment.getActivity() != null) {
            fragment.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Sides passed swapped: a portrait measure of 1080 wide and 1920 high passes 1920 first,
        // then 1080.
        PlayerSetupRunnable.setSize(fragment.binding.surfaceView, displayHeight, displayWidth);
        PlayerSetupRunnable.setSize(fragment.binding.surfaceBackView, displayHeight, displayWidth);
    }
}
