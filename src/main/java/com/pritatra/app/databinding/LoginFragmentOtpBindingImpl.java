/*
 * Wires the submit button of the user name screen to NewLoginViewModel.onSubmitClick. The
 * constructor creates one click callback with id 1 that routes back to onItemClick on this object.
 * The first binding pass, triggered by invalidateAll's 0x2 bit, attaches that callback to the
 * button. On a click, onItemClick reads the model current at that moment and the edit field's
 * current text, and passes both along with the clicked view; with no model set, the click does
 * nothing.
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
import com.pritatra.app.vm.NewLoginViewModel;

public class LoginFragmentOtpBindingImpl extends LoginFragmentOtpBinding implements com.pritatra.app.generated.callback.OnClickListener.Listener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The submit button has no entry here, so it is found by its binding tag in slot 1; the other
    // three views take slots 2 to 4.
    sViewsWithIds.put(R.id.userName, 2);
    sViewsWithIds.put(R.id.rules, 3);
    sViewsWithIds.put(R.id.loading, 4);
  }

  // views

  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  @Nullable
  public final android.view.View.OnClickListener mSubmitClickCallback;

  public long mDirtyFlags = -1L;

  public LoginFragmentOtpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public LoginFragmentOtpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.pritatra.app.ui.customView.Loading) bindings[4]
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[2]
        );
    this.submitButton.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);

    // Created before invalidateAll so that the pass it schedules has a listener to attach.
    mSubmitClickCallback = new com.pritatra.app.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pritatra.app.vm.NewLoginViewModel viewModel = mViewModel;

    // Only the full-invalidation bit reattaches the listener. A new view model (bit 0x1) needs no
    // change here, because onItemClick reads mViewModel at click time.
    if ((dirtyFlags & 0x2L) != 0) {

      this.submitButton.setOnClickListener(mSubmitClickCallback);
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
      setViewModel((NewLoginViewModel) object);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NewLoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
    com.pritatra.app.vm.NewLoginViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // For example, if setViewModel was never called, viewModel is null and the typed text is
    // ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      if (userNameEdit != null) {
        // The text is converted to a String at click time, so later edits to the field do not
        // affect a submission already passed on.
        if (userNameEdit.getText() != null) {
          viewModel.onSubmitClick(callbackArg_1, userNameEdit.getText().toString());
        }
      }
    }
  }
}
