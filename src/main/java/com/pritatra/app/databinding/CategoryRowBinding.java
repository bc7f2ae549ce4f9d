/*
 * Abstract base for a category row's binding. It holds the bound ContentCategoryViewModel, leaves
 * setCategory and the view wiring to the subclass, and passes no views to its constructor.
 */
package com.pritatra.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class CategoryRowBinding extends ViewDataBinding {
    // variables
    @Bindable
    public com.pritatra.app.vm.ContentCategoryViewModel mCategory;

    public CategoryRowBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCategory(@Nullable com.pritatra.app.vm.ContentCategoryViewModel category);
}
