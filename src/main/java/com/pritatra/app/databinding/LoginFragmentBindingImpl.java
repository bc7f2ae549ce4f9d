/*
 * Resolves the login choice screen's views and accepts a LoginViewModel through setVariable or
 * setViewModel. The model is only stored: setViewModel sets no dirty bit and requests no rebind,
 * and executeBindings writes to no view, so the buttons take no listeners or text from the model
 * here. invalidateAll sets bit 0x2 so that the first pass is scheduled after construction.
 */
package com.pritatra.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pritatra.app.BR;
import com.pritatra.app.R;
import com.pritatra.app.vm.LoginViewModel;

public class LoginFragmentBindingImpl extends LoginFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 4 go to the sign-up, sign-in, guest and attention views. The constructor passes
    // them as 1, 4, 3, 2 to match the base constructor's order of sign-up, attention, guest and
    // sign-in.
    sViewsWithIds.put(R.id.SignUp, 1);
    sViewsWithIds.put(R.id.userSignIn, 2);
    sViewsWithIds.put(R.id.guest, 3);
    sViewsWithIds.put(R.id.attentionText, 4);
  }

  // views

  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public long mDirtyFlags = -1L;

  public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 29 is the variable id of "viewModel"
    if (BR.viewModel == variableId) {
      setViewModel((LoginViewModel) object);
    }
    else {
      // Any other id returns false, telling the caller the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }
}
