package com.pritatra.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import com.pritatra.app.R;
import com.pritatra.app.ui.activity.LoginPagerActivity;
import com.pritatra.app.ui.activity.MainActivity;
import com.pritatra.app.ui.fragment.LoginOtpFragment;
import com.pritatra.app.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Timer;

import unnamed.SlideTimerTask;

/**
 * The intro slider's rules and the login gate of LoginPagerActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPagerActivityTest {

    @Before
    public void clearLogin() {
        // The cached token and the login fragment are statics that would otherwise survive from an
        // earlier test and change the gate's decision.
        Utils.token = null;
        LoginOtpFragment.instance = null;
    }

    @Test
    public void nextAndBackButtonsMoveOneSlide() {
        LoginPagerActivity activity = Robolectric.buildActivity(LoginPagerActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        // The slider's real 3.5 s timer may have moved it already on a slow machine.
        LoginPagerActivity.setAutoSlide(activity, false);
        // Jumping without smooth scroll updates getCurrentItem at once.
        pager.setCurrentItem(0, false);

        activity.findViewById(R.id.slideNext).performClick();
        activity.findViewById(R.id.slideNext).performClick();
        assertEquals(2, pager.getCurrentItem());
        activity.findViewById(R.id.slideBack).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void timerAdvancesAndWrapsUntilTouched() {
        LoginPagerActivity activity = Robolectric.buildActivity(LoginPagerActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        // The task is run by hand and the Timer is never scheduled, so every step happens exactly
        // when the test calls run().
        SlideTimerTask task = new SlideTimerTask(activity, new Timer());

        // From slide 4, the next tick wraps back to the first slide.
        pager.setCurrentItem(4);
        task.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        task.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());

        long now = SystemClock.uptimeMillis();
        // Once the pager has been touched, the task stops moving it.
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        task.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void savedTokenSkipsTheSliderForTheMainScreen() {
        // A saved token makes the launcher skip the slider altogether.
        Utils.saveToken(RuntimeEnvironment.getApplication(), "saved-token");
        LoginPagerActivity activity = Robolectric.buildActivity(LoginPagerActivity.class).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The slider is never built when the gate forwards straight to the main screen.
        assertNull(activity.pagers);
    }
}
