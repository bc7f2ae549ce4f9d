package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.pritatra.app.ui.fragment.VerificationFragment;

/**
 * A refused code stops the spinner and shows the reason on the code field.
 */
public class VerificationErrorObserver implements Observer<Throwable> {
    public final VerificationFragment fragment;

    public VerificationErrorObserver(VerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Throwable throwable) {
        // Hidden even on a null value, so clearing the error also ends loading.
        fragment.binding.loading.hide();
        if (throwable != null) {
            // A null message clears the field's error.
            fragment.binding.codeInput.setError(throwable.getMessage());
        }
    }
}
