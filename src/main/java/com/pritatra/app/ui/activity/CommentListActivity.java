/*
 * Screen that lists the comments on one content item, which arrives in the launching intent under
 * "obj". onCreate binds a vertical list to an adapter over the comments field, wires the
 * add-comment button, asks CommentViewModel to load comments for the item's ID and observes its
 * comment data. The static accessors hand the activity's fields to the listener and observer
 * classes that receive the activity. A RESULT_OK for request code 500 closes the screen.
 */
package com.pritatra.app.ui.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;
import android.view.Window;

import com.pritatra.app.R;
import com.pritatra.app.databinding.ActivityCommentBinding;
import com.pritatra.app.model.CommentItem;
import com.pritatra.app.model.ContentResponse;
import com.pritatra.app.ui.adapter.MyBindingAdapter;
import com.pritatra.app.ui.base.BaseActivity;
import com.pritatra.app.ui.viewHolder.CommentViewHolder;
import com.pritatra.app.vm.CommentViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommentButtonListener;
import unnamed.CommentsObserver;

public class CommentListActivity extends BaseActivity<ActivityCommentBinding> {
    public ContentResponse content;
    public List<CommentItem> comments = new ArrayList<>();
    public MyBindingAdapter adapter;

    public static Context getContext(CommentListActivity activity) {
        return activity.context;
    }

    public static ContentResponse getContent(CommentListActivity activity) {
        return activity.content;
    }

    public static List getComments(CommentListActivity activity) {
        return activity.comments;
    }

    public static MyBindingAdapter getAdapter(CommentListActivity activity) {
        return activity.adapter;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 500) {
            if(resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);


        // Applied after the content is set, so the window spans the full width but is only as tall
        // as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.WRAP_CONTENT);

        content = (ContentResponse) getIntent().getExtras().get("obj");

        CommentViewModel viewModel = ViewModelProviders.of(this).get(CommentViewModel.class);
        adapter = new MyBindingAdapter(this, comments, CommentViewHolder.class, new int[]{R.layout.item_comment});
        binding.commentList.setLayoutManager(new LinearLayoutManager(this));
        binding.commentList.setAdapter(adapter);
        binding.addCommentButton.setOnClickListener(new CommentButtonListener(this));
        // Loading starts before the observer is attached; the observer is tied to this activity's
        // lifecycle.
        viewModel.loadPage(content.getContentID());
        viewModel.getComments().observe(CommentListActivity.this, new CommentsObserver(this));
    }
}
