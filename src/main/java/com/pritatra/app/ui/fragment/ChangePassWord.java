/*
 * A dialog for changing the password: a button press shows the loading view and hands the three
 * fields to ChangePassViewModel, which reports back by two paths. Success arrives as the
 * onPasswordChanged callback, which hides the loader, shows a fixed confirmation toast and closes
 * the dialog. Failure arrives on the view model's error LiveData, which hides the loader and shows
 * the error text while the dialog stays open.
 */
package com.pritatra.app.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pritatra.app.R;
import com.pritatra.app.databinding.ChangePasswordFragmentBinding;
import com.pritatra.app.vm.ChangePassViewModel;

public class ChangePassWord extends DialogFragment implements ChangePassViewModel.PassWordListener{
 public ChangePassViewModel viewModel;
 public ChangePasswordFragmentBinding binding;

 @Nullable
 @Override
 public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
  binding = DataBindingUtil.inflate(inflater, R.layout.change_password_fragment, container, false);
  // A transparent window lets only the inflated layout's own background show instead of the
  // default dialog frame.
  getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  return binding.getRoot();
 }

 @Override
 public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
  super.onViewCreated(view, savedInstanceState);
  // Scoped to this fragment through ViewModelProviders, so the view model survives configuration
  // changes of the dialog.
  viewModel = ViewModelProviders.of(this).get(ChangePassViewModel.class);
  viewModel.getError().observe(this, error -> {
   binding.loadingView.hide();
   // Skipped when the fragment has no activity, because a toast needs a context.
   if (getActivity() != null) {
    Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
   }
  });

  binding.changePassButton.setOnClickListener(view1 -> {
   binding.loadingView.show();
   // Arguments go in the order new password, current password, confirmation, then this fragment as
   // the success listener.
   viewModel.changePassword(getActivity(), binding.newPasswordEdit.getText().toString(), binding.passwordEdit.getText().toString(), binding.confirmPasswordEdit.getText().toString(), ChangePassWord.this);
  });

  binding.backButton.setOnClickListener(view1 -> {
   dismiss();
  });
 }

 @Override
 public void onPasswordChanged() {
  binding.loadingView.hide();
  Toast.makeText(getActivity(), "\u062a\u063a\u06cc\u0631 \u0631\u0645\u0632 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f", Toast.LENGTH_SHORT).show();
  dismiss();
 }
}
