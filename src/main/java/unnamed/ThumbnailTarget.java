package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pritatra.app.ui.fragment.VideoPlayerFragment;

/**
 * The content's thumbnail becomes the backdrop shown before playback.
 */
public class ThumbnailTarget extends SimpleTarget<Bitmap> {
    public final VideoPlayerFragment fragment;

    public ThumbnailTarget(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Glide can deliver after the fragment is detached. getResources() would then throw, so
        // the bitmap is dropped.
        if (fragment.isAdded()) {
            // ViewCompat picks the right background setter for older API levels.
            ViewCompat.setBackground(fragment.binding.surfaceBackView, new BitmapDrawable(fragment.getResources(), resource));
        }
    }
}
