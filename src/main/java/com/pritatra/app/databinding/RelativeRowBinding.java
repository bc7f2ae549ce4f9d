/*
 * Base binding for a row layout that holds a RelatedContentViewModel in a public bindable field,
 * which the concrete binding writes and reads.
 */
package com.pritatra.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pritatra.app.vm.RelatedContentViewModel;

public abstract class RelativeRowBinding extends ViewDataBinding {
    @Bindable
    public RelatedContentViewModel viewModel;

    public RelativeRowBinding(Object o, View root, int localFieldCount) {
        super(o, root, localFieldCount);
    }
}
