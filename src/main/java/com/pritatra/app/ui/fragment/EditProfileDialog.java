/*
 * Wraps a MaterialDialog that edits the user's first and last name. The positive button runs
 * submitForm, which checks the names and then sends them with updateProfile. The dialog closes
 * itself only after a successful save or through the optional cancel button, and a failed request
 * leaves it open with an error toast.
 */
package com.pritatra.app.ui.fragment;

import android.content.Context;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.pritatra.app.R;
import com.pritatra.app.databinding.EditNameInputBinding;
import com.pritatra.app.model.RequestModel;
import com.pritatra.app.model.User;
import com.pritatra.app.network.RetrofitBuilder;
import com.pritatra.app.network.routes.MapRouter;
import com.pritatra.app.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class EditProfileDialog {

 public MaterialDialog dialog;
 public EditNameInputBinding binding;
 public final Context context;
 /**
  * Set by the caller to allow or forbid leaving without saving; when false the dialog can only
  * close after a successful save.
  */
 public final boolean showCancel;

 public EditProfileDialog(Context context, boolean showCancel) {
  this.context = context;
  this.showCancel = showCancel;
  setupDialog();
 }

 public final void setupDialog() {
  MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
          .title(R.string.edit)
          .customView(R.layout.edit_name_input, true)
          .cancelable(false)
          .autoDismiss(false)
          .positiveText(R.string.send).onPositive((dialog1, which) -> submitForm());

  if (showCancel) {
   builder.negativeText(R.string.cancel).onNegative((dialog1, which) -> {
    dialog1.dismiss();
   });
  }

  dialog = builder.build();
  // Binds the custom view built by the dialog, so the fields exist once the constructor returns.
  binding = EditNameInputBinding.bind(dialog.getCustomView());
  binding.inputLayoutFirstName.setTypeface(Utils.getTypeface(context));
  binding.inputLayoutLastName.setTypeface(Utils.getTypeface(context));
  binding.firstName.setTypeface(Utils.getTypeface(context));
  binding.lastName.setTypeface(Utils.getTypeface(context));
 }

 public final void submitForm() {
  //validate user name
  if (binding.firstName.getText().length() + binding.lastName.getText().length() > 3) {
   Map<String, String> userMap = new HashMap<>();
   userMap.put("FirstName", binding.firstName.getText().toString());
   userMap.put("LastName", binding.lastName.getText().toString());
   updateProfile(userMap);
  } else if (binding.firstName.getText().length() == 0) {
   binding.firstName.setError(context.getString(R.string.error_charachter_count));
  } else if (binding.lastName.getText().length() >= 0) {
   binding.lastName.setError(context.getString(R.string.error_charachter_count));
  }
 }

 public void show() {
  dialog.show();
 }

 public void updateProfile(Map<String, String> userData) {

  // Only the two names are set on the user sent to the server.
  User user = new User();
  user.setFirstName(userData.get("FirstName"));
  user.setLastName(userData.get("LastName"));

  RetrofitBuilder.requestWithListener(RetrofitBuilder.getService(context, MapRouter.class).updateCustomerProfile(new RequestModel(user)), User.class, null, new RetrofitBuilder.DataObjectListener<User>() {
   @Override
   public void onSuccess(User user1) {
    // The returned user is stored as the signed-in user, so the profile and the next start show it.
    Utils.saveUserData(context, new Gson().toJson(user1));
    User.getInstance(context).updateUser(context);
    // Closing happens only here on success, since autoDismiss is off.
    dialog.dismiss();
    Toast.makeText(context, context.getString(R.string.done), Toast.LENGTH_LONG).show();
   }

   @Override
   public void onError(String error) {
    // The dialog stays open with the entered names so the user can try again.
    Toast.makeText(context, error, Toast.LENGTH_LONG).show();
   }
  });

 }
}
