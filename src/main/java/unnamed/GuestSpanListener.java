package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import com.pritatra.app.ui.fragment.LogInFragment;

/**
 * The guest link in the notice opens the main screen.
 */
public class GuestSpanListener extends ClickableSpan {
    public final LogInFragment fragment;

    public GuestSpanListener(LogInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        // Same action as the guest button, reached through the clickable text.
        fragment.openMain();
    }
}
