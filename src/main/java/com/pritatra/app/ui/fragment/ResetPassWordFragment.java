/*
 * Finishes a password reset: the user enters the confirmation code and a new password, which are
 * sent to ResetViewModel together with the phone number received as an argument. setupViews reads
 * that argument and wires the buttons and the two result observers. A successful reset stores the
 * returned token and the whole response as JSON, then opens the main activity. An error brings the
 * verify button back and puts the message on the code field.
 */
package com.pritatra.app.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.pritatra.app.R;
import com.pritatra.app.databinding.ResetFragmentBinding;
import com.pritatra.app.model.ResetModel;
import com.pritatra.app.ui.activity.SplashActivity;
import com.pritatra.app.ui.base.BaseFragment;
import com.pritatra.app.util.Utils;
import com.pritatra.app.vm.ResetViewModel;

public class ResetPassWordFragment
        extends BaseFragment<ResetFragmentBinding> {
    private ResetViewModel viewModel;
    private String         phoneNumber;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel =
                ViewModelProviders.of(this).get(ResetViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.reset_fragment, container);
        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {
        // Arguments must be set and carry a phoneNumber string; without a Bundle this line throws
        // before any listener is wired.
        this.phoneNumber = getArguments().getString("phoneNumber");
        binding.backButton.setOnClickListener(clickListener);
        binding.verifyButton.setOnClickListener(clickListener);
        viewModel.getResetResponse()
                 .observe(this, data -> {
                     binding.loading.hide();
                     Utils.saveToken(getActivity(), data.getToken());
                     Utils.saveUserData(getActivity(), new Gson().toJson(data));
                     ((SplashActivity) getActivity()).navigate(SplashActivity.MAIN_ACTIVITY,
                                                       null);
                 });
        // An error stops the loader and gives the form back with the reason on the code.
        viewModel.getError()
                 .observe(this, data -> {
                     binding.loading.hide();
                     binding.verifyButton.setVisibility(View.VISIBLE);
                     binding.codeInput.setError(data.getMessage());
                 });
    }

    /**
     * Back returns the splash flow to the login screen without validating. The other button
     * validates first and sends the reset only if validation passes.
     */
    private View.OnClickListener clickListener = v -> {
            if (v.getId() == R.id.backButton) {
                ((SplashActivity) getActivity()).popUpTo(SplashActivity.USER_LOGIN);
            } else if (validateInput()) {
                binding.verifyButton.setVisibility(View.GONE);
                binding.loading.show();
                ResetModel model = new ResetModel();
                // Confirm and new password are both read from the same field, so the two values in
                // the request are always equal.
                model.setConfirm(binding.newPasswordInput.getText()
                                                         .toString());
                model.setNewPassword(binding.newPasswordInput.getText()
                                                             .toString());
                model.setCode(binding.codeInput.getText()
                                               .toString());
                model.setPhoneNumber(phoneNumber);
                viewModel.resetPassword(model);
            }
    };

    /**
     * Both fields are checked so each can show its own error. The code needs at least 4 characters
     * and the password at least 8, so code 123 with password 12345678 fails only on the code.
     */
    private boolean validateInput() {
        boolean valid = true;
        if (binding.codeInput.getText()
                             .length() < 4) {
            binding.codeInput.setError("\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
            valid = false;
        }
        if (binding.newPasswordInput.getText()
                                    .length() < 8) {
            binding.newPasswordInput.setError("\u0631\u0645\u0632 \u0628\u0627\u06cc\u062f \u062d\u062f\u0627\u0642\u0644 \u0628\u0647 \u0637\u0648\u0644 8 \u0628\u0627\u0634\u062f");
            valid = false;
        }
        return valid;
    }
}
