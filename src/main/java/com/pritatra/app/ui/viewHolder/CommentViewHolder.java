package com.pritatra.app.ui.viewHolder;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.pritatra.app.databinding.ItemCommentBinding;
import com.pritatra.app.model.Comment;
import com.pritatra.app.model.CommentItem;
import com.pritatra.app.ui.adapter.MyBindingAdapter;
import com.pritatra.app.vm.CommentItemViewModel;

/**
 * A comment row (item_comment): a content comment (CommentItem) or a review (Comment), shown
 * as its writer's name and text.
 */
public class CommentViewHolder extends MyBindingAdapter.BindingViewHolder {

    public CommentViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(Context context, Object item, int position) {
        CommentItem comment;
        // A review is turned into a CommentItem so one view model shows both kinds.
        if (item instanceof Comment) {
            Comment review = (Comment) item;
            comment = new CommentItem();
            comment.Comment = review.getBody();
            // Without a reviewer the name stays unset.
            if (review.getReviewerUser() != null) {
                // First and last name joined by one space, e.g. "Ana" and "Roe" give "Ana Roe".
                comment.Name = review.getReviewerUser().firstName + " " + review.getReviewerUser().lastName;
            }
        } else {
            comment = (CommentItem) item;
        }
        ((ItemCommentBinding) binding).setViewModel(new CommentItemViewModel(comment));
    }
}
