package unnamed;

import com.pritatra.app.vm.base.BaseViewModel;

import io.reactivex.functions.Consumer;

/**
 * Hands a stream error to the view model's error value for the screen to observe.
 */
public class ErrorConsumer implements Consumer<Throwable> {
    public final BaseViewModel viewModel;

    public ErrorConsumer(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        viewModel.error.setValue(throwable);
    }
}
