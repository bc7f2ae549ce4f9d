package com.pritatra.app.ui.viewHolder;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.pritatra.app.databinding.PropertiesItemBinding;
import com.pritatra.app.model.Properties;
import com.pritatra.app.ui.adapter.MyBindingAdapter;
import com.pritatra.app.vm.PropertyViewModel;

/**
 * A technical property row (properties_item).
 */
public class PropertiesViewHolder extends MyBindingAdapter.BindingViewHolder {

    public PropertiesViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    /**
     * The item must be a Properties; any other type throws ClassCastException.
     */
    @Override
    public void bind(Context context, Object item, int position) {
        ((PropertiesItemBinding) binding).setViewModel(new PropertyViewModel((Properties) item));
    }
}
