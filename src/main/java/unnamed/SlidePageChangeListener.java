package unnamed;

import android.support.v4.view.ViewPager;

import com.pritatra.app.ui.activity.LoginPagerActivity;

/**
 * Keeps the activity's slide index on the page shown, by hand or by the timer.
 */
public class SlidePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final LoginPagerActivity activity;

    public SlidePageChangeListener(LoginPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The back, next and timer steps all count from this index, so it must follow every page
        // change.
        LoginPagerActivity.setSlideIndex(activity, position);
    }
}
