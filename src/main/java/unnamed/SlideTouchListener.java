package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pritatra.app.ui.activity.LoginPagerActivity;

/**
 * A touch on the slider stops the auto-advance; the touch itself still reaches the pager.
 */
public class SlideTouchListener implements View.OnTouchListener {
    public final LoginPagerActivity activity;

    public SlideTouchListener(LoginPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Any touch event, not only a tap, switches auto-advance off, and this listener never
        // switches it back on.
        LoginPagerActivity.setAutoSlide(activity, false);
        return false;
    }
}
