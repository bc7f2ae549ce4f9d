package unnamed;

import com.pritatra.app.ui.activity.SplashActivity;
import com.pritatra.app.ui.fragment.LogInFragment;

import io.reactivex.functions.Consumer;

/**
 * The sign-up button opens the register screen.
 */
public class SignUpClickListener implements Consumer<Object> {
    public final LogInFragment fragment;

    public SignUpClickListener(LogInFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The cast assumes the host is SplashActivity. In any other host, or once detached, the click
     * throws.
     */
    @Override
    public void accept(Object click) throws Exception {
        ((SplashActivity) fragment.getActivity()).navigate(SplashActivity.REGISTER, null);
    }
}
