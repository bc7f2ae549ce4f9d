package unnamed;

import com.pritatra.app.vm.ForgetViewModel;

import io.reactivex.functions.Consumer;

/**
 * Reports a failed reset request to the listener; the view model itself is not changed.
 */
public class ForgetError implements Consumer<Throwable> {
    public final ForgetViewModel viewModel;
    public final ForgetViewModel.ForgetListener listener;

    public ForgetError(ForgetViewModel viewModel, ForgetViewModel.ForgetListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        listener.onError(throwable);
    }
}
