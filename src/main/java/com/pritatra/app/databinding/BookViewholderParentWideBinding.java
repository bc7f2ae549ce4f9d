/*
 * Abstract base for a wide content card's binding. It holds the five views that carry binding
 * expressions plus the bound ContentViewModel, and it leaves setViewModel and the binding logic to
 * the subclass.
 */
package com.pritatra.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class BookViewholderParentWideBinding extends ViewDataBinding {
    // variables
    @Bindable
    public com.pritatra.app.vm.ContentViewModel mViewModel;
    @NonNull
    public final android.widget.TextView displayTitle;
    @NonNull
    public final android.widget.ImageView priceView;
    @NonNull
    public final android.widget.ImageView mainCategoryView;
    @NonNull
    public final com.pritatra.app.ui.customView.WideImageView thumbImage;
    @NonNull
    public final android.widget.TextView titleText;

    public BookViewholderParentWideBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView displayTitle
        , android.widget.ImageView priceView
        , android.widget.ImageView mainCategoryView
        , com.pritatra.app.ui.customView.WideImageView thumbImage
        ) {
        // localFieldCount sizes the library's table of observed objects, and the subclass passes 1
        // for the view model.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.displayTitle = displayTitle;
        this.priceView = priceView;
        this.mainCategoryView = mainCategoryView;
        this.thumbImage = thumbImage;
    }

    public abstract void setViewModel(@Nullable com.pritatra.app.vm.ContentViewModel viewModel);
}
