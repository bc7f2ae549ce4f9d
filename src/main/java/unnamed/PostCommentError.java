package unnamed;

import android.widget.TextView;

import com.pritatra.app.vm.ContentCommentsGrabberViewModel;

import io.reactivex.functions.Consumer;

public class PostCommentError implements Consumer<Throwable> {
    public final ContentCommentsGrabberViewModel viewModel;
    public final TextView view;

    public PostCommentError(ContentCommentsGrabberViewModel viewModel, TextView view) {
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Shows the message on the input; a null message clears the error indicator.
        view.setError(throwable.getMessage());
        // Also sent to the shared error stream.
        viewModel.errors.onNext(throwable);
    }
}
