package unnamed;

import android.content.Intent;
import android.view.View;

import com.pritatra.app.ui.activity.CommentListActivity;
import com.pritatra.app.ui.activity.PostCommentActivity;

/**
 * Opens the comment form for this content (request 500).
 */
public class CommentButtonListener implements View.OnClickListener {
    public final CommentListActivity activity;

    public CommentButtonListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(CommentListActivity.getContext(activity), PostCommentActivity.class);
        intent.putExtra("obj", CommentListActivity.getContent(activity));
        // The form's result comes back to this activity under request code 500.
        activity.startActivityForResult(intent, 500);
    }
}
