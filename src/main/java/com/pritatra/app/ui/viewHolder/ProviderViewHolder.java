package com.pritatra.app.ui.viewHolder;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.pritatra.app.databinding.ProviderItemBinding;
import com.pritatra.app.databinding.ProviderItemOnmapBinding;
import com.pritatra.app.model.Provider;
import com.pritatra.app.ui.adapter.MyBindingAdapter;
import com.pritatra.app.vm.ProviderViewModel;

/**
 * A provider row, either in the list (provider_item) or under the map (provider_item_onmap).
 */
public class ProviderViewHolder extends MyBindingAdapter.BindingViewHolder {

    /**
     * Expects a binding for provider_item or provider_item_onmap.
     */
    public ProviderViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(Context context, Object item, int position) {
        ProviderViewModel viewModel = new ProviderViewModel((Provider) item);
        // Any binding that is not a ProviderItemBinding is cast to ProviderItemOnmapBinding, so
        // only those two layouts fit. Each bind makes a fresh view model from the Provider item.
        if (binding instanceof ProviderItemBinding) {
            ((ProviderItemBinding) binding).setProviderViewModel(viewModel);
        } else {
            ((ProviderItemOnmapBinding) binding).setProviderViewModel(viewModel);
        }
    }
}
