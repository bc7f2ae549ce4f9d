package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.pritatra.app.model.User;
import com.pritatra.app.ui.fragment.ProfileFragment;
import com.pritatra.app.util.Utils;

/**
 * The profile update has been answered: the progress bar goes away and the user the server
 * returned is stored, so that the next start shows it too.
 */
public class ProfileUpdateObserver implements Observer<Object> {
    public final ProfileFragment fragment;

    public ProfileUpdateObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object data) {
        // Hidden on every change, even a null result.
        fragment.binding.progressBar.setVisibility(View.INVISIBLE);
        if (data != null && fragment.getActivity() != null) {
            // The returned object is saved as JSON before the user instance is updated from the
            // stored data.
            Utils.saveUserData(fragment.getActivity(), new Gson().toJson(data));
            User.getInstance(fragment.getActivity()).updateUser(fragment.getActivity());
        }
    }
}
