package unnamed;

import android.widget.TextView;

import com.pritatra.app.model.Comment;
import com.pritatra.app.model.CommentBase;
import com.pritatra.app.vm.ContentCommentsGrabberViewModel;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * The comment was posted, so the input is emptied; the answer's page goes on.
 */
public class PostCommentMapper implements Function<CommentBase, List<Comment>> {
    public final ContentCommentsGrabberViewModel viewModel;
    public final TextView view;

    public PostCommentMapper(ContentCommentsGrabberViewModel viewModel, TextView view) {
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public List<Comment> apply(CommentBase commentBase) throws Exception {
        // Touches a view, so this map must run on the main thread; the input is emptied before the
        // list is emitted.
        view.setText("");
        return commentBase.getComments();
    }
}
