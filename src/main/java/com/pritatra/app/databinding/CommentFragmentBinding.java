/*
 * Abstract base for the comments screen's binding. It holds a RecyclerView of comments, a loading
 * view and an empty-state text view, and it declares no bindable variables, so it only gives typed
 * access to these views.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class CommentFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView commentsRecycler;
    @NonNull
    public final com.pritatra.app.ui.customView.Loading loadingView;
    @NonNull
    public final android.widget.TextView emptyText;

    /**
     * Stores the three views passed by the subclass, and localFieldCount goes straight to
     * ViewDataBinding.
     */
    public CommentFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView commentsRecycler
        , com.pritatra.app.ui.customView.Loading loadingView
        , android.widget.TextView emptyText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.commentsRecycler = commentsRecycler;
        this.loadingView = loadingView;
        this.emptyText = emptyText;
    }
}
