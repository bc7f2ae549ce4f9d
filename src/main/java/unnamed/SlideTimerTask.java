package unnamed;

import com.pritatra.app.databinding.ActivityLoginPagerBinding;
import com.pritatra.app.ui.activity.LoginPagerActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Advances the slider by one, wrapping after the last slide, while auto-advance is on; once the
 * activity is finishing it cancels its timer.
 */
public class SlideTimerTask extends TimerTask {
    public final LoginPagerActivity activity;
    public final Timer timer;

    public SlideTimerTask(LoginPagerActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run() {
        // Runs on the Timer thread. Stopping here ends the timer once the activity finishes,
        // instead of posting forever.
        if (activity.isFinishing()) {
            timer.cancel();
            return;
        }
        // Views may only be touched on the UI thread.
        activity.runOnUiThread(() -> {
            if (LoginPagerActivity.isAutoSlide(activity)) {
                ActivityLoginPagerBinding binding = (ActivityLoginPagerBinding) LoginPagerActivity.getBinding(activity);
                // The modulo wraps: with 3 slides, index 2 goes to (2 + 1) % 3 = 0.
                binding.pager.setCurrentItem((LoginPagerActivity.getSlideIndex(activity) + 1) % activity.pagers.size());
            }
        });
    }
}
