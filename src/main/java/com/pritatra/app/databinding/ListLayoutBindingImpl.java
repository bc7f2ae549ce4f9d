/*
 * Finds the list screen's views under a RelativeLayout root and passes them to the base class.
 * Nothing is bound from data, so each binding pass only resets the dirty flags. The id table gives
 * each view its slot in the five-entry array that mapBindings fills, with slot 0 being the root.
 */
package com.pritatra.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pritatra.app.R;

public class ListLayoutBindingImpl extends ListLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The swipe-refresh container is slot 1 and the list is slot 2, yet the base constructor takes
    // the list first. The casts in the constructor follow that parameter order.
    sViewsWithIds.put(R.id.str, 1);
    sViewsWithIds.put(R.id.list, 2);
    sViewsWithIds.put(R.id.loading, 3);
    sViewsWithIds.put(R.id.warning, 4);
  }

  // views

  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ListLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.v7.widget.RecyclerView) bindings[2]
        , (com.pritatra.app.ui.customView.Loading) bindings[3]
        , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's lookup tag once the view is held in a field; setRootTag then links this
    // binding to the root view.
    this.mboundView0.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
    }

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
            return true;
          }

    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object object) {
    return true;
  }
}
