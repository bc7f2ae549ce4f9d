package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.pritatra.app.ui.activity.LoginPagerActivity;
import com.pritatra.app.ui.fragment.LoginOtpFragment;
import com.pritatra.app.vm.NewLoginViewModel;

/**
 * Follows the phone step: the spinner while the request is out, the submit button by the typed
 * number, and the code screen once the code was sent.
 */
public class OtpStateObserver implements Observer<NewLoginViewModel.State> {
    public final LoginOtpFragment fragment;

    public OtpStateObserver(LoginOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable NewLoginViewModel.State state) {
        if (state == NewLoginViewModel.State.LOADING) {
            fragment.binding.loadingView.show();
            // Disabled while loading so the number cannot be sent twice.
            fragment.binding.submitButton.setEnabled(false);
            return;
        }
        fragment.binding.loadingView.hide();
        if (state == NewLoginViewModel.State.DONE) {
            ((LoginPagerActivity) fragment.getActivity()).showVerifyFragment(fragment.viewModel.phone);
        } else {
            // Any other state, including null, sets the button from the current text, as the text
            // watcher does.
            fragment.setSubmitEnabled(NewLoginViewModel.isValidMobile(fragment.binding.userNameEdit.getText().toString()));
        }
    }
}
