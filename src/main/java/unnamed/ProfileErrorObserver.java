package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.pritatra.app.ui.fragment.ProfileFragment;

/**
 * A failed profile call hides the progress bar and shows its message.
 */
public class ProfileErrorObserver implements Observer<Object> {
    public final ProfileFragment fragment;

    public ProfileErrorObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object error) {
        // Hidden on every change, including null.
        fragment.binding.progressBar.setVisibility(View.INVISIBLE);
        // No toast when the fragment is detached, since the toast needs a context.
        if (error != null && fragment.getContext() != null) {
            // A Throwable shows its message; any other value shows its toString().
            String message = error instanceof Throwable ? ((Throwable) error).getMessage() : error.toString();
            Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
