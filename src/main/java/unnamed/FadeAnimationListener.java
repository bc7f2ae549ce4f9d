package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.pritatra.app.ui.fragment.VideoPlayerFragment;

/**
 * A fade-in makes its view visible as it starts; a faded-out view keeps its place (fill-after
 * leaves it transparent).
 */
public class FadeAnimationListener implements Animation.AnimationListener {
    public final VideoPlayerFragment fragment;
    public final boolean fadeOut;
    public final View view;

    public FadeAnimationListener(VideoPlayerFragment fragment, boolean fadeOut, View view) {
        this.fragment = fragment;
        this.fadeOut = fadeOut;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Made visible before the first frame so the fade-in can be seen; a fade-out leaves
        // visibility alone.
        if (!fadeOut) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing to do; the view is never hidden, so it keeps its place in the layout.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
