package com.pritatra.app.ui.viewHolder;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.pritatra.app.databinding.CategoryRowBinding;
import com.pritatra.app.model.ContentCategory;
import com.pritatra.app.ui.adapter.MyBindingAdapter;
import com.pritatra.app.vm.ContentCategoryViewModel;

/**
 * A content category row (category_row).
 */
public class ContentCategoryViewHolder extends MyBindingAdapter.BindingViewHolder {

    public ContentCategoryViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    /**
     * The item must be a ContentCategory; any other type throws ClassCastException.
     */
    @Override
    public void bind(Context context, Object item, int position) {
        ((CategoryRowBinding) binding).setCategory(new ContentCategoryViewModel((ContentCategory) item));
    }
}
