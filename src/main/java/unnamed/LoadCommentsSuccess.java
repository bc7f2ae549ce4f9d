package unnamed;

import com.pritatra.app.model.CommentBase;
import com.pritatra.app.vm.ContentCommentsGrabberViewModel;

import io.reactivex.functions.Consumer;

/**
 * Forwards the comments of a loaded page to the view model's comments stream.
 */
public class LoadCommentsSuccess implements Consumer<CommentBase> {
    public final ContentCommentsGrabberViewModel viewModel;

    public LoadCommentsSuccess(ContentCommentsGrabberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(CommentBase commentBase) throws Exception {
        viewModel.comments.onNext(commentBase.getComments());
    }
}
