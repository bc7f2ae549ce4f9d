/*
 * Base binding for a sign-in layout with two buttons, a TextView, a loading view and two
 * EditTexts, plus three bindable values: username and password strings and a UserSigninViewModel.
 * The view fields are final and set once by the constructor; the bindable fields are public, start
 * null and are written by the subclass setters.
 */
package com.pritatra.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class UserLoginFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button backButton;
    @NonNull
    public final android.widget.Button enterAccountButton;
    @NonNull
    public final android.widget.TextView forgotText;
    @NonNull
    public final com.pritatra.app.ui.customView.Loading loading;
    @Bindable
    public String password;
    @Bindable
    public com.pritatra.app.vm.UserSigninViewModel viewModel;
    @Bindable
    public String username;
    @NonNull
    public final android.widget.EditText usernameInput;
    @NonNull
    public final android.widget.EditText passwordInput;
    public UserLoginFragmentBinding(Object o, View root, int localFieldCount
        , android.widget.Button backButton
        , android.widget.Button enterAccountButton
        , android.widget.TextView forgotText
        , com.pritatra.app.ui.customView.Loading loading
        , android.widget.EditText usernameInput
        , android.widget.EditText passwordInput
    ) {
        // The bindable strings are not constructor parameters; only views are passed in, and the
        // two EditTexts are the ones whose text the subclass binds.
        super(o, root, localFieldCount);
        this.backButton = backButton;
        this.enterAccountButton = enterAccountButton;
        this.forgotText = forgotText;
        this.loading = loading;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
    }
}
