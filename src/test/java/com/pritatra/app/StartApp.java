package com.pritatra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.pritatra.app.ui.activity.LoginPagerActivity;
import com.pritatra.app.ui.fragment.LoginOtpFragment;
import com.pritatra.app.util.PrefsUtil;
import com.pritatra.app.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * The app's start: starts the stand-in server, points the app's settings at it, launches the
 * launcher activity the way Android does, through the manifest's launcher intent, and saves what
 * it shows as target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Clears static login state that another test in this JVM may have left.
        Utils.token = null;
        LoginOtpFragment.instance = null;
        Context context = RuntimeEnvironment.getApplication();
        StubServer server = StubServer.start(0);
        PrefsUtil.putString(context, "cmsUrl", server.cmsUrl());
        PrefsUtil.putString(context, "coreUrl", server.apiUrl());
        PrefsUtil.putString(context, "hubUrl", server.hubUrl());
        // The launcher is read from the manifest, so if the launcher activity changes, this test
        // follows it.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The slider's real 3.5 s timer may have moved it on a slow machine: the picture shows the first slide.
        LoginPagerActivity.setAutoSlide((LoginPagerActivity) activity, false);
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(0, false);
        // Runs what the page change posted before the views are measured and drawn.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity instanceof LoginPagerActivity);
        ViewPager pager = activity.findViewById(R.id.pager);
        // The login slider has five pages.
        assertEquals(5, pager.getAdapter().getCount());
        // The page on screen is the one at the pager's scroll, whichever order its pages were made in.
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) shown = pager.getChildAt(i);
        TextView slideText = shown.findViewById(R.id.slideText);
        assertTrue(slideText.getText().toString().startsWith("مشاهده مراکز فروش"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.userName).getVisibility());

        save(activity.getWindow().getDecorView(), new File("target/screens/start.png"));
        server.stop();
    }

    static void save(View root, File file) throws Exception {
        file.getParentFile().mkdirs();
        // The decor view must already be laid out: createBitmap throws on a width or height of
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless; the quality argument is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
