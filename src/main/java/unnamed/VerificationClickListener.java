package unnamed;

import android.view.View;

import com.pritatra.app.ui.activity.SplashActivity;
import com.pritatra.app.ui.fragment.VerificationFragment;

/**
 * Back returns to the first screen; verify sends a well-formed code.
 */
public class VerificationClickListener implements View.OnClickListener {
    public final VerificationFragment fragment;

    public VerificationClickListener(VerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Compared by identity: any view other than the back button counts as verify.
        if (view == fragment.binding.backButton) {
            ((SplashActivity) fragment.getActivity()).popUpTo(SplashActivity.SPLASHSCREEN);
        } else if (fragment.validateCode()) {
            // Reached only when validateCode() accepts; otherwise no request is made and no
            // spinner shows.
            fragment.hideKeyboard();
            fragment.binding.loading.show();
            fragment.viewModel.verify(view, fragment.binding.codeInput.getText().toString());
        }
    }
}
