package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.pritatra.app.model.User;
import com.pritatra.app.ui.activity.SplashActivity;
import com.pritatra.app.ui.fragment.VerificationFragment;
import com.pritatra.app.util.Utils;

/**
 * A verified account is stored as the signed-in user and the main screen opens.
 */
public class VerificationUserObserver implements Observer<User> {
    public final VerificationFragment fragment;

    public VerificationUserObserver(VerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable User user) {
        fragment.binding.loading.hide();
        // A null user ends here with the spinner already hidden and no navigation.
        if (user == null) {
            return;
        }
        Utils.saveToken(fragment.getActivity(), user.getToken());
        // Stored as Gson JSON of the whole User, so renaming its fields breaks reading saved data
        // back.
        Utils.saveUserData(fragment.getActivity(), new Gson().toJson(user));
        ((SplashActivity) fragment.getActivity()).navigate(SplashActivity.MAIN_ACTIVITY, null);
    }
}
