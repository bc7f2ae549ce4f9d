/*
 * Holds typed references to the four views of a comment screen: an add button, a list, an
 * empty-state layout and a swipe-refresh container. Subclasses find the views and pass them to the
 * constructor, which stores each one once in a final field.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addCommentButton;
  @NonNull
  public final RecyclerView commentList;
  @NonNull
  public final LinearLayout noCommentLayout;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The library base receives the component, the root and the observed-field count before any view
   * field is assigned.
   */
  public ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addCommentButton, RecyclerView commentList,
      LinearLayout noCommentLayout, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommentButton = addCommentButton;
    this.commentList = commentList;
    this.noCommentLayout = noCommentLayout;
    this.swipeRefresh = swipeRefresh;
  }
}
