/*
 * Holds the two text views of a comment list item and the bindable view model whose name and
 * comment they show. setViewModel is abstract so the subclass can register the model for change
 * events and schedule the text update.
 */
package com.pritatra.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.pritatra.app.vm.CommentItemViewModel;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @Bindable
  public CommentItemViewModel mViewModel;

  public ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setViewModel(@Nullable CommentItemViewModel viewModel);
}
