package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pritatra.app.ui.fragment.LoginOtpFragment;
import com.pritatra.app.vm.NewLoginViewModel;

/**
 * Submit is enabled only while the field holds a valid mobile number.
 */
public class OtpTextWatcher implements TextWatcher {
    public final LoginOtpFragment fragment;

    public OtpTextWatcher(LoginOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, including paste and clear, so the button matches the current
        // field.
        fragment.setSubmitEnabled(NewLoginViewModel.isValidMobile(s.toString()));
    }
}
