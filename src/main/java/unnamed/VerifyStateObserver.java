package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.pritatra.app.ui.fragment.VerifyFragment;
import com.pritatra.app.vm.NewLoginViewModel;

/**
 * The spinner shows while the code is being checked; otherwise the button follows the code.
 */
public class VerifyStateObserver implements Observer<NewLoginViewModel.State> {
    public final VerifyFragment fragment;

    public VerifyStateObserver(VerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable NewLoginViewModel.State state) {
        if (state == NewLoginViewModel.State.LOADING) {
            fragment.binding.loading.show();
            fragment.binding.verifyButton.setEnabled(false);
        } else {
            fragment.binding.loading.hide();
            // A null state lands here too. The button comes back only if the field holds at least
            // CODE_LENGTH (5) characters, the same rule as typing.
            fragment.updateButtonState(fragment.binding.codeInput.getText().length() >= VerifyTextWatcher.CODE_LENGTH);
        }
    }
}
