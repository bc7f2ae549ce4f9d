/*
 * Base binding for a layout whose root is a FrameLayout. It keeps that view as a final field and
 * passes everything else to ViewDataBinding unchanged.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

public abstract class MiddleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  public MiddleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
