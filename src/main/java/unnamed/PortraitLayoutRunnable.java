package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.pritatra.app.ui.fragment.VideoPlayerFragment;

/**
 * Back in portrait: the player spans the width again at 16:9.
 */
public class PortraitLayoutRunnable implements Runnable {
    public final VideoPlayerFragment fragment;

    public PortraitLayoutRunnable(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // When detached, the flag stays set, but the sizes below are still applied.
        if (fragment.getActivity() != null) {
            fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        View root = fragment.binding.getRoot();
        // Screen width in pixels: for example, 720 gives a surface 720 * 9 / 16 = 405 pixels tall.
        int width = root.getResources().getDisplayMetrics().widthPixels;
        // The root goes back to full width and content height.
        PlayerSetupRunnable.setSize(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        PlayerSetupRunnable.setSize(fragment.binding.surfaceView, width, width * 9 / 16);
        PlayerSetupRunnable.setSize(fragment.binding.surfaceBackView, width, width * 9 / 16);
    }
}
