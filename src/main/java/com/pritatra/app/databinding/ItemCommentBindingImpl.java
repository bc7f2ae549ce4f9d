/*
 * Shows a CommentItemViewModel's name in primaryText and its comment in secondaryText.
 * setViewModel registers the model as observed field 0, marks bit 0x1 dirty and requests a rebind,
 * while invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock; if
 * either bit is set, it reads both strings and writes them to the text views. A change event
 * carrying BR._all from the registered model also sets bit 0x1, so the next pass refreshes both
 * texts.
 */
package com.pritatra.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pritatra.app.BR;
import com.pritatra.app.vm.CommentItemViewModel;

public class ItemCommentBindingImpl extends ItemCommentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views

  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There is no id table, so the three views are found by their binding tags and placed in slots
    // 0 to 2: the root LinearLayout first, then the two text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the single observed slot that setViewModel fills through
    // updateRegistration(0, ...).
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);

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
    CommentItemViewModel viewModel = mViewModel;
    java.lang.String viewModelCommentItemViewGetComment = null;
    java.lang.String viewModelCommentItemViewGetName1 = null;

    // The mask 0x3 covers both the view model bit and the full-invalidation bit. With a null model
    // both strings stay null, so the texts are cleared rather than left stale.
    if ((dirtyFlags & 0x3L) != 0) {



            if (viewModel != null) {
              // read viewModel.getComment()
              viewModelCommentItemViewGetComment = viewModel.getComment();
              // read viewModel.getName()
              viewModelCommentItemViewGetName1 = viewModel.getName();
            }
  }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.primaryText, viewModelCommentItemViewGetName1);
      TextViewBindingAdapter.setText(this.secondaryText, viewModelCommentItemViewGetComment);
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
        case 0 :
            return onViewModelChanged((CommentItemViewModel) object, fieldId);
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object object) {
    boolean variableSet = true;
    // 29 is the variable id of "viewModel"
    if (BR.viewModel == variableId) {
      setViewModel((CommentItemViewModel) object);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CommentItemViewModel ViewModel) {
    // Registration comes first, so the new model is observed and any previous one is dropped
    // before the dirty bit and the rebind request make the next pass read it.
    this.updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public final boolean onViewModelChanged(CommentItemViewModel ViewModel, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
