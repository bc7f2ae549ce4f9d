package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

import com.pritatra.app.ui.fragment.ProfileFragment;

/**
 * The profile update has been answered: the progress bar goes away.
 */
public class ProfileUpdateObserver implements Observer<Object> {
    public final ProfileFragment fragment;

    public ProfileUpdateObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object data) {
        fragment.binding.progressBar.setVisibility(View.INVISIBLE);
    }
}
