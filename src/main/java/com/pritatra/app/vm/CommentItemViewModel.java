/*
 * Wraps one CommentItem for data binding; each getter reads the wrapped item's name or comment
 * text on every call.
 */
package com.pritatra.app.vm;

import android.databinding.BaseObservable;

import com.pritatra.app.model.CommentItem;

public class CommentItemViewModel extends BaseObservable {
    public CommentItem item;

    public CommentItemViewModel(CommentItem comment) {
        item = comment;
    }

    public String getName() {
        return item.getName();
    }

    public String getComment() {
        return item.getComment();
    }

}
