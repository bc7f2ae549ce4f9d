package unnamed;

import com.pritatra.app.vm.ContentCommentsGrabberViewModel;

import io.reactivex.functions.Consumer;

/**
 * Forwards a failed comment load to the view model's error stream, apart from the comments stream.
 */
public class LoadCommentsError implements Consumer<Throwable> {
    public final ContentCommentsGrabberViewModel viewModel;

    public LoadCommentsError(ContentCommentsGrabberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        viewModel.errors.onNext(throwable);
    }
}
