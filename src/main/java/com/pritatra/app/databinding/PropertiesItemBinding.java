/*
 * Base binding for a property row with title and body texts inside a root LinearLayout, plus one
 * bindable PropertyViewModel.
 */
package com.pritatra.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritatra.app.vm.PropertyViewModel;

public abstract class PropertiesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Model currently shown by the row. The implementation observes it and reads the name, body,
   * hidden flag and click handler from it.
   */
  @Bindable
  public PropertyViewModel mViewModel;

  public PropertiesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bodyText, TextView titleText, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations register the model for change events, store it, mark it dirty and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PropertyViewModel viewModel);
}
