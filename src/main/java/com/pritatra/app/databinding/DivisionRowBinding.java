package com.pritatra.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Division tile binding; the view model is only set, never observed.
 */
public abstract class DivisionRowBinding extends ViewDataBinding {
    // variables
    @Bindable
    public com.pritatra.app.vm.DivisionViewModel mViewModel;

    public DivisionRowBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The Impl stores the model and schedules a rebind. A null model clears the title, the image
     * path and the click listener.
     */
    public abstract void setViewModel(@Nullable com.pritatra.app.vm.DivisionViewModel viewModel);
}
