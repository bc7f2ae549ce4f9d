/*
 * Base binding for a layout with a code EditText, two buttons, a loading view and a container
 * typed as a plain View, plus two bindable values: a verifyCode string and a
 * VerificationViewModel. View references are final and set once by the constructor; the bindable
 * fields are public and written by the subclass setters.
 */
package com.pritatra.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class VerificationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button backButton;
    @NonNull
    public final android.view.View baseView;
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final com.pritatra.app.ui.customView.Loading loading;
    @NonNull
    public final android.widget.Button verifyButton;
    @Bindable
    public com.pritatra.app.vm.VerificationViewModel viewModel;
    @Bindable
    public String verifyCode;
    public VerificationFragmentBinding(Object o, View root, int localFieldCount
        , android.widget.Button backButton
        , android.view.View baseView
        , android.widget.EditText codeInput
        , com.pritatra.app.ui.customView.Loading loading
        , android.widget.Button verifyButton
    ) {
        super(o, root, localFieldCount);
        this.backButton = backButton;
        this.baseView = baseView;
        this.codeInput = codeInput;
        this.loading = loading;
        this.verifyButton = verifyButton;
    }
}
