/*
 * Resolves the login screen's views into a three-slot array and passes them to the base class
 * without binding any data. The root is slot 0 and is itself the rootLayout field, so its tag is
 * cleared through rootLayout rather than through a separate root field.
 */
package com.pritatra.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pritatra.app.R;

public class LoginActivityBindingImpl extends LoginActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the two inner views need ids here, because the root takes slot 0 of the array.
    sViewsWithIds.put(R.id.centerView, 1);
    sViewsWithIds.put(R.id.frameFragment, 2);
  }

  public long mDirtyFlags = -1L;

  public LoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        );
    this.rootLayout.setTag(null);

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
    // Accepts any variable id without storing it; this layout binds no data.
    return true;
  }
}
