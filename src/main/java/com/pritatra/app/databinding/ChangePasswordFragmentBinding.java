/*
 * Abstract base for the change-password screen's binding. The subclass passes in seven views:
 * three password fields, two buttons, a loading view and the layout around the fields. The class
 * also holds three bindable password strings and a ChangePassViewModel, which the subclass's
 * setters fill.
 */
package com.pritatra.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ChangePasswordFragmentBinding extends ViewDataBinding {
    // variables
    @Bindable
    public java.lang.String mPassword;
    @Bindable
    public java.lang.String mNewPassword;
    @Bindable
    public com.pritatra.app.vm.ChangePassViewModel mViewModel;
    @Bindable
    public java.lang.String mConfirmPassword;
    @NonNull
    public final android.widget.Button backButton;
    @NonNull
    public final android.widget.Button changePassButton;
    @NonNull
    public final com.pritatra.app.ui.customView.Loading loadingView;
    @NonNull
    public final android.widget.EditText passwordEdit;
    @NonNull
    public final android.widget.EditText confirmPasswordEdit;
    @NonNull
    public final android.widget.LinearLayout passLayout;
    @NonNull
    public final android.widget.EditText newPasswordEdit;

    /**
     * The subclass passes these views from its mapped bindings array. Each argument is stored in
     * the field of the same name, and localFieldCount goes to ViewDataBinding.
     */
    public ChangePasswordFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button backButton
        , android.widget.Button changePassButton
        , com.pritatra.app.ui.customView.Loading loadingView
        , android.widget.EditText passwordEdit
        , android.widget.EditText confirmPasswordEdit
        , android.widget.LinearLayout passLayout
        , android.widget.EditText newPasswordEdit
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.changePassButton = changePassButton;
        this.loadingView = loadingView;
        this.passwordEdit = passwordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.passLayout = passLayout;
        this.newPasswordEdit = newPasswordEdit;
    }
}
