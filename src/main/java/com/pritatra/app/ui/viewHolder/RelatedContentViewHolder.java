package com.pritatra.app.ui.viewHolder;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.pritatra.app.databinding.RelativeRowBindingImpl;
import com.pritatra.app.model.ContentResponse;
import com.pritatra.app.ui.adapter.MyBindingAdapter;
import com.pritatra.app.vm.RelatedContentViewModel;

/**
 * A related item under a content page (relative_row); a tap opens it.
 */
public class RelatedContentViewHolder extends MyBindingAdapter.BindingViewHolder {

    public RelatedContentViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    /**
     * Expects a RelativeRowBindingImpl binding and a ContentResponse item. Each bind wraps the
     * item in a new view model.
     */
    @Override
    public void bind(Context context, Object item, int position) {
        ((RelativeRowBindingImpl) binding).setViewModel(new RelatedContentViewModel((ContentResponse) item));
    }
}
