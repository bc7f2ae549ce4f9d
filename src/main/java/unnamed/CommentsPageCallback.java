package unnamed;

import com.pritatra.app.model.ListOfComments;
import com.pritatra.app.network.RetrofitBuilder;
import com.pritatra.app.vm.CommentViewModel;

/**
 * Publishes one loaded page of comments to the view model, or the error message wrapped as a
 * Throwable.
 */
public class CommentsPageCallback implements RetrofitBuilder.DataObjectListener<ListOfComments> {
    public final CommentViewModel viewModel;

    public CommentsPageCallback(CommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ListOfComments listOfComments) {
        viewModel.comments.setValue(listOfComments.getGetCommentList());
    }

    @Override
    public void onError(String message) {
        viewModel.error.setValue(new Throwable(message));
    }
}
