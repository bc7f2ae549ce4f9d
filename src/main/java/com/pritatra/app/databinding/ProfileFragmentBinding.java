/*
 * Base binding for a profile screen. It holds thirteen views as final fields: name edits, phone
 * text, gender radios, action buttons, a progress bar and two images. It also holds one bindable
 * User. The constructor only stores the views it is given, and the abstract setUser leaves storing
 * and rebinding the user to the implementation.
 */
package com.pritatra.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pritatra.app.model.User;

import developer.shivam.crescento.CrescentoImageView;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button contactButton;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final EditText firstNameEdit;

  @NonNull
  public final EditText lastNameEdit;

  @NonNull
  public final Button logOutButton;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView selectImageView;

  @NonNull
  public final CrescentoImageView topImageView;

  @NonNull
  public final Button unsubscribeButton;

  @NonNull
  public final Button updateButton;

  /**
   * Latest user handed to setUser, read on each rebind. It may be null, in which case null text is
   * bound to the name and phone views.
   */
  @Bindable
  public User mUser;

  /**
   * Stores each view exactly as passed. The caller must supply them in this parameter order, which
   * is not the order of its slot array.
   */
  public ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button contactButton, LinearLayout dataLayout, RadioButton femaleRadio, EditText firstNameEdit,
      EditText lastNameEdit, Button logOutButton, RadioButton maleRadio, TextView phoneText,
      ProgressBar progressBar, ImageView selectImageView, CrescentoImageView topImageView,
      Button unsubscribeButton, Button updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactButton = contactButton;
    this.dataLayout = dataLayout;
    this.femaleRadio = femaleRadio;
    this.firstNameEdit = firstNameEdit;
    this.lastNameEdit = lastNameEdit;
    this.logOutButton = logOutButton;
    this.maleRadio = maleRadio;
    this.phoneText = phoneText;
    this.progressBar = progressBar;
    this.selectImageView = selectImageView;
    this.topImageView = topImageView;
    this.unsubscribeButton = unsubscribeButton;
    this.updateButton = updateButton;
  }

  /**
   * Implementations store the user, mark it dirty and request a rebind.
   */
  public abstract void setUser(@Nullable User user);
}
