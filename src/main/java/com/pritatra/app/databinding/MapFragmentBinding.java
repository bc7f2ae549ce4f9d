/*
 * Holds a header view and the RecyclerView that lists locations for a map screen, as final fields
 * set once by the subclass constructor. The base class receives the root view and the observed
 * field count.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class MapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View headerView;

  @NonNull
  public final RecyclerView locationList;

  public MapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, RecyclerView locationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.locationList = locationList;
  }
}
