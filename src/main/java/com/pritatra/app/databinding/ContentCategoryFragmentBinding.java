package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Category list binding with no variables; it exposes the list and the loading view.
 */
public abstract class ContentCategoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView contentList;
    @NonNull
    public final com.pritatra.app.ui.customView.Loading loading;

    /**
     * localFieldCount counts the observed fields; the Impl passes 0, because the layout observes
     * nothing.
     */
    public ContentCategoryFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView contentList
        , com.pritatra.app.ui.customView.Loading loading
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentList = contentList;
        this.loading = loading;
    }
}
