package unnamed;

import com.pritatra.app.ui.fragment.LogInFragment;

import io.reactivex.functions.Consumer;

/**
 * The guest button enters the main screen without an account.
 */
public class GuestClickListener implements Consumer<Object> {
    public final LogInFragment fragment;

    public GuestClickListener(LogInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object click) throws Exception {
        // Accepts any click event; its value is ignored.
        fragment.openMain();
    }
}
