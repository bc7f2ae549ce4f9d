/*
 * Base binding for a layout with a code EditText, a loading view and a verify button, holding a
 * bindable NewVerifyViewModel in the public field mViewModel. The view fields are final and set
 * once by the constructor, and each concrete subclass must implement setViewModel.
 */
package com.pritatra.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class VerifyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final com.pritatra.app.ui.customView.Loading loading;
    @NonNull
    public final android.widget.Button verifyButton;
    @Bindable
    public com.pritatra.app.vm.NewVerifyViewModel mViewModel;
    public VerifyFragmentBinding(Object o, View root, int localFieldCount
        , android.widget.EditText codeInput
        , com.pritatra.app.ui.customView.Loading loading
        , android.widget.Button verifyButton
    ) {
        super(o, root, localFieldCount);
        this.codeInput = codeInput;
        this.loading = loading;
        this.verifyButton = verifyButton;
    }
    /**
     * Abstract, so each concrete binding decides how the model is stored and whether setting it
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.pritatra.app.vm.NewVerifyViewModel ViewModel);
}
