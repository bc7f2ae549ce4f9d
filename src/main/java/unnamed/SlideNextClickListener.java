package unnamed;

import android.view.View;

import com.pritatra.app.databinding.ActivityLoginPagerBinding;
import com.pritatra.app.ui.activity.LoginPagerActivity;

/**
 * The slider's next button: shows the next slide.
 */
public class SlideNextClickListener implements View.OnClickListener {
    public final LoginPagerActivity activity;

    public SlideNextClickListener(LoginPagerActivity activity) {
        this.activity = activity;
    }

    /**
     * On the last slide the index passes the end. ViewPager clamps it, so the pager stays put
     * without wrapping.
     */
    @Override
    public void onClick(View view) {
        ((ActivityLoginPagerBinding) LoginPagerActivity.getBinding(activity)).pager.setCurrentItem(LoginPagerActivity.getSlideIndex(activity) + 1);
    }
}
