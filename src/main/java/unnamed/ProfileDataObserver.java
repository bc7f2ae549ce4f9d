package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.pritatra.app.model.User;
import com.pritatra.app.ui.fragment.ProfileFragment;

/**
 * Fills the profile fields and photo from the loaded user.
 */
public class ProfileDataObserver implements Observer<User> {
    public final ProfileFragment fragment;

    public ProfileDataObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable User user) {
        // LiveData can deliver null; the fields then keep their content.
        if (user == null) {
            return;
        }
        fragment.binding.setUser(user);
        // The edit fields are set directly as well, so editing starts from the loaded values.
        fragment.binding.firstNameEdit.setText(user.getFirstName());
        fragment.binding.lastNameEdit.setText(user.getLastName());
        fragment.binding.phoneText.setText(user.getPhoneNo());
        // Glide bound to the fragment drops the load when the fragment is destroyed.
        Glide.with(fragment).load(user.getImage()).into(fragment.binding.topImageView);
    }
}
