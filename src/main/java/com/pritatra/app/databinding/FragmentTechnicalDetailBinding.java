/*
 * Holds the single RecyclerView of its layout as a final field. The implementing subclass finds
 * that view and passes it in, along with the root view, to the base binding.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class FragmentTechnicalDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentTechnicalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
