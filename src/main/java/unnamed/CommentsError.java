package unnamed;

import com.pritatra.app.vm.CommentsGrabberViewModel;

import io.reactivex.functions.Consumer;

/**
 * Passes a failed comments request to the view model's error stream.
 */
public class CommentsError implements Consumer<Throwable> {
    public final CommentsGrabberViewModel viewModel;

    public CommentsError(CommentsGrabberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        viewModel.errors.onNext(throwable);
    }
}
