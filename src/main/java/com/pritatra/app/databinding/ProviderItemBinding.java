/*
 * Base binding for a provider row with one bindable ProviderViewModel and no views held as fields.
 */
package com.pritatra.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.pritatra.app.vm.ProviderViewModel;

public abstract class ProviderItemBinding extends ViewDataBinding {
  /**
   * Set through setProviderViewModel and read on each rebind. It may be null.
   */
  @Bindable
  public ProviderViewModel mProviderViewModel;

  public ProviderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProviderViewModel(@Nullable ProviderViewModel providerViewModel);
}
