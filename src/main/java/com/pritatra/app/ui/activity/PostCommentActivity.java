package com.pritatra.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.pritatra.app.R;
import com.pritatra.app.databinding.ActivityPostCommentBinding;
import com.pritatra.app.model.CommentItem;
import com.pritatra.app.model.ContentResponse;
import com.pritatra.app.model.RequestModel;
import com.pritatra.app.network.RetrofitBuilder;
import com.pritatra.app.network.routes.MapRouter;
import com.pritatra.app.network.services.PageCounter;
import com.pritatra.app.ui.base.BaseActivity;
import com.pritatra.app.util.Snack;

/**
 * Writes a comment on the content passed in the "obj" extra; a stored comment ends the screen
 * with RESULT_OK.
 */
public class PostCommentActivity extends BaseActivity<ActivityPostCommentBinding> {

    public ContentResponse content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_comment);
        // Precondition: the starting intent carries an "obj" extra holding a ContentResponse.
        content = (ContentResponse) getIntent().getExtras().get("obj");
        binding.titleText.setText(content.getTitle());
        // The bar stays hidden until a send; it is handed to the request below.
        binding.progressBar.setVisibility(View.GONE);
        binding.sendButton.setOnClickListener(v -> sendComment());
    }

    public final void sendComment() {
        // Trimmed first, so text of only spaces counts as empty and is not sent.
        String text = binding.commentInput.getText().toString().trim();
        if (text.isEmpty()) {
            binding.commentInput.setError("متن نظر را وارد نمایید");
            return;
        }
        // Disabled so a second tap cannot post the same comment twice while the request runs; only
        // an error turns it back on.
        binding.sendButton.setEnabled(false);
        PageCounter pageCounter = new PageCounter();
        // The content id travels as its decimal string, e.g. 57 becomes "57".
        pageCounter.setContentId(String.valueOf(content.getContentID()));
        pageCounter.setComment(text);
        RetrofitBuilder.requestWithListener(RetrofitBuilder.getService(this, MapRouter.class).addComment(new RequestModel(pageCounter)),
                CommentItem.class, binding.progressBar, new RetrofitBuilder.DataObjectListener<CommentItem>() {
                    @Override
                    public void onSuccess(CommentItem comment) {
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                        binding.sendButton.setEnabled(true);
                        Snack.showShortSnack(binding.getRoot(), message);
                    }
                });
    }
}
