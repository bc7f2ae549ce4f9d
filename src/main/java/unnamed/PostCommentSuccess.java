package unnamed;

import com.pritatra.app.model.Comment;
import com.pritatra.app.vm.ContentCommentsGrabberViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PostCommentSuccess implements Consumer<List<Comment>> {
    public final ContentCommentsGrabberViewModel viewModel;

    public PostCommentSuccess(ContentCommentsGrabberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List<Comment> comments) throws Exception {
        // Feeds the same stream as a fresh load, so observers treat both alike.
        viewModel.comments.onNext(comments);
    }
}
