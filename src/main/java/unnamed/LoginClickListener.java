package unnamed;

import com.pritatra.app.ui.activity.SplashActivity;
import com.pritatra.app.ui.fragment.LogInFragment;

import io.reactivex.functions.Consumer;

/**
 * The sign-in button opens the username/password screen.
 */
public class LoginClickListener implements Consumer<Object> {
    public final LogInFragment fragment;

    public LoginClickListener(LogInFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The host must be a SplashActivity; when the fragment is detached, getActivity() is null and
     * the call throws.
     */
    @Override
    public void accept(Object click) throws Exception {
        ((SplashActivity) fragment.getActivity()).navigate(SplashActivity.USER_LOGIN, null);
    }
}
