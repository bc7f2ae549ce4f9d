package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.pritatra.app.ui.fragment.VideoPlayerFragment;

/**
 * Once the root is measured, the surface and its backdrop get the root's width at 16:9.
 */
public class PlayerSetupRunnable implements Runnable {
    public final VideoPlayerFragment fragment;

    public PlayerSetupRunnable(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The width is zero before layout, which is why this runs only after the root is measured.
        int width = fragment.binding.rootLayout.getWidth();
        // Integer division rounds down: a width of 1080 gives 1080 * 9 / 16 = 607.
        setSize(fragment.binding.surfaceView, width, width * 9 / 16);
        setSize(fragment.binding.surfaceBackView, width, width * 9 / 16);
    }

    public static void setSize(View view, int width, int height) {
        // The params are set again because setLayoutParams requests a new layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }
}
