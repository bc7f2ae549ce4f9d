package unnamed;

import com.pritatra.app.model.CommentBase;
import com.pritatra.app.vm.CommentsGrabberViewModel;

import io.reactivex.functions.Consumer;

/**
 * Pushes the comments of a loaded CommentBase to the view model's comments stream.
 */
public class CommentsSuccess implements Consumer<CommentBase> {
    public final CommentsGrabberViewModel viewModel;

    public CommentsSuccess(CommentsGrabberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(CommentBase commentBase) throws Exception {
        viewModel.comments.onNext(commentBase.getComments());
    }
}
