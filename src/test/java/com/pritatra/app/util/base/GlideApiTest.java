package com.pritatra.app.util.base;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.pritatra.app.R;
import com.pritatra.app.TestApp;
import com.pritatra.app.util.LoadImage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Glide's request managers are the app's generated GlideRequests, and an image the app binds is
 * loaded through them from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class GlideApiTest {

    @After
    public void stop() {
        TestApp.stop();
    }

    @Test
    public void glideHandsOutTheGeneratedApi() throws Exception {
        TestApp.start();
        // Glide.with needs a live activity to tie requests to its lifecycle.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RequestManager requests = Glide.with(activity);
        assertTrue(requests instanceof GlideRequests);
        assertTrue(requests.asBitmap() instanceof GlideRequest);
        // apply() must keep returning the generated type for chained calls to stay typed.
        assertTrue(requests.load("x").apply(RequestOptions.placeholderOf(R.drawable.ic_placeholder)) instanceof GlideRequest);

        ImageView view = new ImageView(activity);
        // Fixed layout params give Glide a target size without a layout pass.
        view.setLayoutParams(new ViewGroup.LayoutParams(96, 96));
        LoadImage.loadImage(view, TestApp.server.baseUrl() + "/media/content-101.png");
        // Up to 400 rounds of 25 ms, 10 s. Decoding runs off the main thread, and its result is
        // posted to the main looper idled here.
        for (int i = 0; i < 400 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On failure the message shows what drawable the view holds instead.
        assertTrue(String.valueOf(view.getDrawable()), view.getDrawable() instanceof BitmapDrawable);
    }
}
