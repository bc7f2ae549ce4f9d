/*
 * Holds the login screen's root RelativeLayout, a center anchor view and the FrameLayout that
 * hosts fragments. The subclass finds all three in the layout and passes them in; there are no
 * bindable variables.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final View centerView;

  @NonNull
  public final FrameLayout frameFragment;

  @NonNull
  public final RelativeLayout rootLayout;

  public LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerView, FrameLayout frameFragment, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = centerView;
    this.frameFragment = frameFragment;
    this.rootLayout = rootLayout;
  }
}
