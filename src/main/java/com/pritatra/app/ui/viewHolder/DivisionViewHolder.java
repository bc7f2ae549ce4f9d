package com.pritatra.app.ui.viewHolder;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.pritatra.app.databinding.DivisionRowBinding;
import com.pritatra.app.model.DataCategory;
import com.pritatra.app.ui.adapter.MyBindingAdapter;
import com.pritatra.app.vm.DivisionViewModel;

/**
 * A category tile of the search grid (division_row); the adapter's context receives its clicks.
 */
public class DivisionViewHolder extends MyBindingAdapter.BindingViewHolder {

    public DivisionViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    /**
     * The adapter's context and the row position go to the tile's view model; the item must be a
     * DataCategory.
     */
    @Override
    public void bind(Context context, Object item, int position) {
        ((DivisionRowBinding) binding).setViewModel(new DivisionViewModel(context, (DataCategory) item, position));
    }
}
