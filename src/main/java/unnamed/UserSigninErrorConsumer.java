package unnamed;

import com.pritatra.app.vm.UserSigninViewModel;

import io.reactivex.functions.Consumer;

/**
 * Puts a failure where the screen looks for it; the shared error consumer still runs after it.
 */
public class UserSigninErrorConsumer implements Consumer<Throwable> {
    public final UserSigninViewModel viewModel;

    public UserSigninErrorConsumer(UserSigninViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // setValue needs the main thread, so this must run there. Each error replaces the last one
        // held.
        UserSigninViewModel.getErrorLiveData(viewModel).setValue(throwable);
    }
}
