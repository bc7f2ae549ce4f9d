package unnamed;

import com.pritatra.app.vm.VerificationViewModel;

import io.reactivex.functions.Consumer;

/**
 * Puts a failure where the screen looks for it; the shared error consumer still runs after it.
 */
public class VerificationErrorConsumer implements Consumer<Throwable> {
    public final VerificationViewModel viewModel;

    public VerificationErrorConsumer(VerificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // setValue needs the main thread, so this must run there. A later error overwrites an
        // earlier one.
        VerificationViewModel.getErrorLiveData(viewModel).setValue(throwable);
    }
}
