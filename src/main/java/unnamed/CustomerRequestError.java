package unnamed;

import android.util.Log;

import com.pritatra.app.vm.MainActivityViewModel;

import io.reactivex.functions.Consumer;

/**
 * Without an answer the customer stays logged in.
 */
public class CustomerRequestError implements Consumer<Throwable> {
    public final MainActivityViewModel viewModel;

    public CustomerRequestError(MainActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // A failed check is only logged; the token and stored user data stay as they are.
        Log.e("CustomerRequest", "status check failed", throwable);
    }
}
