/*
 * Holds the views of a refreshable list screen: the RecyclerView, a swipe-to-refresh container, a
 * Loading view and a warning text. The layout has no bindable variables, so callers work these
 * views directly through the final fields the subclass sets at construction.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pritatra.app.ui.customView.Loading;

public abstract class ListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Loading loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView warningText;

  public ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, Loading loadingView, SwipeRefreshLayout swipeRefresh,
      TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loadingView = loadingView;
    this.swipeRefresh = swipeRefresh;
    this.warningText = warningText;
  }
}
