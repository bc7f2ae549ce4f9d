/*
 * Holds the views of a screen where a user name is typed and submitted: the edit field, a submit
 * button, a rules text and a Loading view, along with a bindable NewLoginViewModel. setViewModel
 * is abstract so the subclass can mark the model dirty and request a rebind when it changes.
 */
package com.pritatra.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pritatra.app.ui.customView.Loading;
import com.pritatra.app.vm.NewLoginViewModel;

public abstract class LoginFragmentOtpBinding extends ViewDataBinding {
  @NonNull
  public final Loading loadingView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView rulesText;

  @NonNull
  public final EditText userNameEdit;

  @Bindable
  public NewLoginViewModel mViewModel;

  public LoginFragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Loading loadingView, Button submitButton, TextView rulesText, EditText userNameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.submitButton = submitButton;
    this.rulesText = rulesText;
    this.userNameEdit = userNameEdit;
  }

  public abstract void setViewModel(@Nullable NewLoginViewModel ViewModel);
}
