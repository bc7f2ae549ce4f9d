package com.pritatra.app.ui.viewHolder;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.pritatra.app.databinding.BookViewholderParentWideBinding;
import com.pritatra.app.model.Content;
import com.pritatra.app.ui.adapter.MyBindingAdapter;
import com.pritatra.app.vm.ContentViewModel;

/**
 * A content row (book_viewholder_parent_wide); a tap opens the content.
 */
public class ContentViewHolder extends MyBindingAdapter.BindingViewHolder {

    public ContentViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    /**
     * The item must be a Content; any other type throws ClassCastException.
     */
    @Override
    public void bind(Context context, Object item, int position) {
        ((BookViewholderParentWideBinding) binding).setViewModel(new ContentViewModel((Content) item));
    }
}
