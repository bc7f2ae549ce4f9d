package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.pritatra.app.ui.fragment.LoginOtpFragment;

/**
 * Enter on the phone field submits the number, as the button does, once the button allows it.
 */
public class OtpKeyListener implements View.OnKeyListener {
    public final LoginOtpFragment fragment;

    public OtpKeyListener(LoginOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Acting only on key-up makes one press submit once; the enabled check keeps invalid
        // numbers from being sent.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP
                && fragment.binding.submitButton.isEnabled()) {
            fragment.viewModel.onSubmitClick(view, fragment.binding.userNameEdit.getText().toString());
            // Consumed, so the field does not handle Enter as well.
            return true;
        }
        return false;
    }
}
