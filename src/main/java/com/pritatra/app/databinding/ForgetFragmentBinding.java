package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Forgotten-password binding with no variables; it exposes the phone field, both buttons and the loading view.
 */
public abstract class ForgetFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText phone;
    @NonNull
    public final android.widget.Button backButton;
    @NonNull
    public final android.widget.Button resetButton;
    @NonNull
    public final com.pritatra.app.ui.customView.Loading loading;

    /**
     * Each field is assigned once here from the mapped views. The base class receives the root and
     * localFieldCount unchanged.
     */
    public ForgetFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText phone
        , android.widget.Button backButton
        , android.widget.Button resetButton
        , com.pritatra.app.ui.customView.Loading loading
        ) {
        super(bindingComponent, root, localFieldCount);
        this.phone = phone;
        this.backButton = backButton;
        this.resetButton = resetButton;
        this.loading = loading;
    }
}
