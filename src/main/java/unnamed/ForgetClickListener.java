package unnamed;

import android.view.View;

import com.pritatra.app.ui.activity.SplashActivity;
import com.pritatra.app.ui.fragment.ForgetPasswordFragment;

/**
 * Back returns to the sign-in screen; reset sends the code to a valid phone number.
 */
public class ForgetClickListener implements View.OnClickListener {
    public final ForgetPasswordFragment fragment;

    public ForgetClickListener(ForgetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // One listener serves both buttons; any view other than back counts as the reset button.
        if (view == fragment.binding.backButton) {
            ((SplashActivity) fragment.getActivity()).popUpTo(SplashActivity.USER_LOGIN);
        } else if (fragment.validatePhone()) {
            // Loading shows only after the phone number passes validation.
            fragment.binding.loading.show();
            fragment.viewModel.requestPasswordReset(fragment.getActivity(), fragment.binding.phone.getText().toString(), fragment);
        }
    }
}
