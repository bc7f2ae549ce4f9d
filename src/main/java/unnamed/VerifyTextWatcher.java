package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pritatra.app.ui.fragment.VerifyFragment;

/**
 * The verify button is enabled once the code has its full length.
 */
public class VerifyTextWatcher implements TextWatcher {
    /**
     * A code of at least 5 characters enables the button; longer input is not refused here.
     */
    public static final int CODE_LENGTH = 5;
    public final VerifyFragment fragment;

    public VerifyTextWatcher(VerifyFragment fragment) {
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
        // Runs on every edit, so deleting below 5 characters disables the button again.
        fragment.updateButtonState(s.length() >= CODE_LENGTH);
    }
}
