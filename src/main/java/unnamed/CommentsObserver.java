package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

import com.pritatra.app.model.CommentItem;
import com.pritatra.app.ui.activity.CommentListActivity;

import java.util.List;

/**
 * Loaded comments replace the list; with none, the empty notice shows.
 */
public class CommentsObserver implements Observer<List<CommentItem>> {
    public final CommentListActivity activity;

    public CommentsObserver(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable List<CommentItem> comments) {
        // The adapter's own list is cleared and refilled in place, so the adapter keeps its
        // reference.
        List<CommentItem> list = CommentListActivity.getComments(activity);
        list.clear();
        // A null value empties the list and shows the empty notice.
        if (comments != null) {
            list.addAll(comments);
        }
        CommentListActivity.getAdapter(activity).notifyDataSetChanged();
        activity.binding.noCommentLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
