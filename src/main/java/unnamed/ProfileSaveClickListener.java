package unnamed;

import android.view.View;

import com.pritatra.app.ui.fragment.ProfileFragment;

/**
 * Saves the edited names.
 */
public class ProfileSaveClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileSaveClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Does the same as the update button in ProfileOptionsClickListener.
        fragment.updateProfile();
    }
}
