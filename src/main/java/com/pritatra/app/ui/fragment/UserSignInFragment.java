/*
 * Signs a user in with username and password through UserSigninViewModel and routes the splash
 * flow from this screen. onCreate gets the fragment-scoped view model, and onCreateView wires the
 * views and observes the user and error streams. On success the token and the whole user object as
 * JSON are stored and the main activity opens; on error the message is shown on the username
 * field. One click listener handles the back button, the forgot-password link and the sign-in
 * button by view id.
 */
package com.pritatra.app.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.pritatra.app.R;
import com.pritatra.app.databinding.UserLoginFragmentBinding;
import com.pritatra.app.model.UserModel;
import com.pritatra.app.ui.activity.SplashActivity;
import com.pritatra.app.ui.base.BaseFragment;
import com.pritatra.app.util.Utils;
import com.pritatra.app.vm.UserSigninViewModel;

public class UserSignInFragment extends BaseFragment<
        UserLoginFragmentBinding> {

    private UserSigninViewModel viewModel;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel =
                ViewModelProviders.of(this).get(UserSigninViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.user_login_fragment, container);
        setupViews();
        viewModel.getUser()
                 .observe(this, data -> {
                     binding.loading.hide();
                     Utils.saveToken(getActivity(), data.getToken());
                     Utils.saveUserData(getActivity(), new Gson().toJson(data));
                     ((SplashActivity) getActivity()).navigate(SplashActivity.MAIN_ACTIVITY,
                                                 null);
                 });
        viewModel.getError()
                 .observe(this, data -> {
                     binding.loading.hide();
                     // A null error is skipped, but the loader has already been hidden.
                     if (data != null) {
                         // A message containing a brace loses two characters at each end. For
                         // example, {"bad"} has length 7, so substring(2, 5) gives bad.
                         String json = data.getMessage();
                         if (json.contains("{")) {
                             showError(binding.usernameInput,
                                       json.substring(2, json.length() - 2));
                         } else {
                             showError(binding.usernameInput, json);
                         }
                     }
                 });
        return binding.getRoot();
    }

    private void setupViews() {
        SpannableString ss1 = new SpannableString(
                getResources().getString(R.string.forgotText));

        // Clicking the span only attaches the listener, which the end of setupViews already sets.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(final View widget) {
                binding.forgotText.setOnClickListener(clickListener);
            }

            @Override
            public void updateDrawState(final TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);

            }
        };
        // The span covers characters 37 through 41 of the forgotText string, so only those are
        // underlined and clickable; the rest stays plain.
        ss1.setSpan(clickableSpan, 37, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.forgotText.setText(ss1);
        binding.backButton.setOnClickListener(clickListener);
        binding.enterAccountButton.setOnClickListener(clickListener);
        binding.forgotText.setOnClickListener(clickListener);
    }

    /**
     * Back pops to the splash screen and the forgot link opens the reset screen, neither one
     * validating. Only the sign-in button reaches validateInput.
     */
    private View.OnClickListener clickListener = v -> {
            if (v.getId() == R.id.backButton) {
                ((SplashActivity) getActivity()).popUpTo(SplashActivity.SPLASHSCREEN);
            } else if (v.getId() == R.id.forgotText) {
                ((SplashActivity) getActivity()).navigate(
                        SplashActivity.RESET_PASSWORD, null);
            } else if (validateInput()) {
                // The loader is shown before the call, and the user and error observers hide it
                // again.
                binding.loading.show();
                UserModel model = new UserModel();
                model.setClientId("YOUR_CLIENT_ID");
                model.setGrandType("password");
                model.setUserName(binding.usernameInput.getText()
                                                       .toString());
                model.setPassword(binding.passwordInput.getText()
                                                       .toString());
                // signIn receives the clicked view plus the username and password read back from
                // the model.
                viewModel.signIn(v, model.getUserName(), model.getPassword());
            }
    };

    /**
     * Both fields need at least 8 characters and both are checked, so each shows its own error.
     * For example, a 10-character username with a 6-character password fails only on the password.
     */
    private boolean validateInput() {
        boolean valid = true;
        if (binding.passwordInput.getText()
                                 .length() < 8) {
            showError(binding.passwordInput,
                      "\u0631\u0645\u0632 \u0628\u0627\u06cc\u062f \u062d\u062f\u0627\u0642\u0644 \u0628\u0647 \u0637\u0648\u0644 8 \u0628\u0627\u0634\u062f");
            valid = false;
        }

        if (binding.usernameInput.getText()
                                 .length() < 8) {
            showError(binding.usernameInput, "\u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647 \u0645\u0639\u062a\u0628\u0631 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
            valid = false;
        }

        return valid;
    }

    private void showError(final EditText field,
                           final String message) {
        field.setError(message);
    }
}
