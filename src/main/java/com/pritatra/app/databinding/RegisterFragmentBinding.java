/*
 * Holds the six views of a sign-up screen as final fields, along with four bindable variables: a
 * view model and email, password and username strings. No setters are declared here, so how these
 * variables are set and bound is left to subclasses.
 */
package com.pritatra.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pritatra.app.ui.customView.Loading;
import com.pritatra.app.vm.RegisterViewModel;

/**
 * Base for the register form, with email, password and phone fields, buttons and a loading view.
 */
public abstract class RegisterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final Loading loadingView;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final EditText phoneField;

  /**
   * View model behind the form. It is marked bindable but read by no code shown here.
   */
  @Bindable
  public RegisterViewModel mViewModel;

  /**
   * Email value exposed to layout expressions.
   */
  @Bindable
  public String mEmail;

  @Bindable
  public String mPassword;

  /**
   * Username value exposed to layout expressions.
   */
  @Bindable
  public String mUsername;

  /**
   * Stores each view as passed. The local field count goes straight to ViewDataBinding.
   */
  public RegisterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, Loading loadingView, EditText emailField, EditText passwordField,
      Button registerButton, EditText phoneField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.loadingView = loadingView;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.registerButton = registerButton;
    this.phoneField = phoneField;
  }
}
