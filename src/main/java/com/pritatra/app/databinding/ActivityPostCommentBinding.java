/*
 * Holds typed references to the comment-posting views: the text input, a progress bar, the send
 * button and a title. Subclasses find these views and pass them to the constructor, which stores
 * each in a final field.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ActivityPostCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentInput;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final Button sendButton;
  @NonNull
  public final TextView titleText;

  /**
   * The views arrive after the base arguments, in field order.
   */
  public ActivityPostCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentInput, ProgressBar progressBar, Button sendButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInput = commentInput;
    this.progressBar = progressBar;
    this.sendButton = sendButton;
    this.titleText = titleText;
  }
}
