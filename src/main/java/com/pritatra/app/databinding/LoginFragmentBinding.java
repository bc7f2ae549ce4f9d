/*
 * Holds the login choice screen's sign-up, sign-in and guest buttons, an attention text, and a
 * bindable LoginViewModel. Unlike the comment and user name bindings, this base class declares no
 * abstract setter; the subclass adds setViewModel as a plain method.
 */
package com.pritatra.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pritatra.app.vm.LoginViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button signUpButton;

  @NonNull
  public final TextView attentionText;

  @NonNull
  public final Button guestButton;

  @NonNull
  public final Button userSignInButton;

  /**
   * Set only through the subclass's setViewModel or setVariable.
   */
  @Bindable
  public LoginViewModel mViewModel;

  public LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button signUpButton, TextView attentionText, Button guestButton, Button userSignInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signUpButton = signUpButton;
    this.attentionText = attentionText;
    this.guestButton = guestButton;
    this.userSignInButton = userSignInButton;
  }
}
