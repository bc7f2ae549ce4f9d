/*
 * Binds a layout whose root is a FrameLayout and whose only located child is the view with id
 * recyclerView. The two-argument constructor collects the views into an array, with slot 0 for the
 * root and slot 1 for the list, then hands the list to the base class. The layout has no variables
 * or observed fields, so every binding pass only clears the dirty flags.
 */
package com.pritatra.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pritatra.app.R;

public class FragmentTechnicalDetailBindingImpl extends FragmentTechnicalDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps the view id to array slot 1, which the three-argument constructor casts to
    // RecyclerView. The count of 2 passed to mapBindings must cover slots 0 and 1.
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  // views

  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public long mDirtyFlags = -1L;

  public FragmentTechnicalDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public FragmentTechnicalDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.v7.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);

    // Sets the dirty flags to 1 and asks for a rebind, so hasPendingBindings reports true until
    // the first pass runs.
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
