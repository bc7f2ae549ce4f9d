package unnamed;

import com.pritatra.app.vm.ChangePassViewModel;

import io.reactivex.functions.Consumer;

public class PasswordChangeError implements Consumer<Throwable> {
    public final ChangePassViewModel viewModel;

    public PasswordChangeError(ChangePassViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // setValue requires the main thread, so this consumer must observe on it.
        viewModel._error.setValue(throwable);
    }
}
