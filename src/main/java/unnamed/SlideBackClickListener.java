package unnamed;

import android.view.View;

import com.pritatra.app.databinding.ActivityLoginPagerBinding;
import com.pritatra.app.ui.activity.LoginPagerActivity;

/**
 * The slider's back button: shows the previous slide.
 */
public class SlideBackClickListener implements View.OnClickListener {
    public final LoginPagerActivity activity;

    public SlideBackClickListener(LoginPagerActivity activity) {
        this.activity = activity;
    }

    /**
     * At slide 0 this asks for -1. ViewPager clamps that to the first page, so the click does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        ((ActivityLoginPagerBinding) LoginPagerActivity.getBinding(activity)).pager.setCurrentItem(LoginPagerActivity.getSlideIndex(activity) - 1);
    }
}
