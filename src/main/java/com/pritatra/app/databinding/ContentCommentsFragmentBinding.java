package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Content comments binding with no variables; it exposes the list, the comment input, the send button and
 * the loading view.
 */
public abstract class ContentCommentsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView commentsList;
    @NonNull
    public final android.widget.Button sendButton;
    @NonNull
    public final com.pritatra.app.ui.customView.Loading loading;
    @NonNull
    public final android.widget.EditText commentInput;

    /**
     * The Impl passes the views in the order it reads them from the bindings array: list 1, send
     * button 2, loading 3, input 4. It passes 0 observed fields.
     */
    public ContentCommentsFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView commentsList
        , android.widget.Button sendButton
        , com.pritatra.app.ui.customView.Loading loading
        , android.widget.EditText commentInput
        ) {
        super(bindingComponent, root, localFieldCount);
        this.commentsList = commentsList;
        this.sendButton = sendButton;
        this.loading = loading;
        this.commentInput = commentInput;
    }
}
