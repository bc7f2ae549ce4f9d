/*
 * Collects the sign-up form, checks it locally and sends it through RegisterViewModel, then moves
 * the splash flow on when the server answers. The view model is created in onCreate and told to
 * call back onUserRegistered, which passes the typed phone to the next splash step. A
 * register-response observer instead goes straight to the main activity. While a request runs, the
 * loader is shown and the tapped button hidden; the error observer reverses both and puts the
 * server message on the phone field.
 */
package com.pritatra.app.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.pritatra.app.R;
import com.pritatra.app.databinding.RegisterFragmentBinding;
import com.pritatra.app.model.RequestRegister;
import com.pritatra.app.ui.activity.SplashActivity;
import com.pritatra.app.ui.base.BaseFragment;
import com.pritatra.app.vm.RegisterViewModel;

import org.apache.commons.validator.routines.EmailValidator;

public class RegisterFragment
        extends BaseFragment<RegisterFragmentBinding>
        implements RegisterViewModel.UserListener {

    /**
     * Reached through the UserListener set in onCreate; the loader is hidden before leaving this
     * screen.
     */
    @Override
    public void onUserRegistered() {
        // The phone is passed along; the next step sends it with the code.
        binding.loadingView.hide();
        ((SplashActivity) getActivity()).navigate(
                3,
                binding.phoneField.getText().toString());
    }

    private RegisterViewModel viewModel;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and the listener it holds last only as long
        // as the fragment does.
        viewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        viewModel.setUserListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.register_fragment, container);
        setupListeners();
        return binding.getRoot();
    }


    private void setupListeners() {
        binding.backButton.setOnClickListener(clickListener);
        binding.registerButton.setOnClickListener(clickListener);
        // On this path the phone step is skipped and the main activity opens with no extra data.
        viewModel.getRegisterResponse().observe(this, data -> {
            binding.loadingView.hide();
            ((SplashActivity) getActivity()).navigate(SplashActivity.MAIN_ACTIVITY,
                                               null);
        });
        // A refused sign-up stops the loader and gives the form back with the reason on the phone.
        viewModel.getError().observe(this, data -> {
            binding.loadingView.hide();
            binding.registerButton.setVisibility(View.VISIBLE);
            binding.phoneField.setError(data.getMessage());
        });
    }

    /**
     * Both buttons share this listener, but only the register button sends a request.
     */
    private View.OnClickListener clickListener = view -> {
        // The local checks run before the tapped button is identified, so a tap on either button
        // marks invalid fields.
        if (validateInput()) {
            EditText focusedView = null;
            // Only a tap on the view with id registerUser goes past this point. For example, an
            // 8-character password and a 10-character email without an @ pass validateInput but
            // fail the format check here, so the error and the focus go to the email field.
            if (view.getId() == R.id.registerUser) {
                if (!EmailValidator.getInstance()
                                   .isValid(binding.emailField.getText().toString())) {
                    showError(binding.emailField,
                              getString(R.string.InvalidEmail));
                    focusedView = binding.emailField;
                } else {
                    binding.loadingView.show();
                    // The tapped button is hidden so the request cannot be sent twice while it
                    // runs; the error observer makes the register button visible again.
                    view.setVisibility(View.GONE);
                    RequestRegister model = new RequestRegister();
                    model.setEmail(binding.emailField.getText().toString());
                    model.setUserName(binding.emailField.getText().toString());
                    model.setName(binding.phoneField.getText().toString());
                    model.setPassword(binding.passwordField.getText().toString());
                    model.setRepeatedPassword(binding.passwordField.getText().toString());
                    viewModel.register(model);
                }
            }
            if (focusedView != null) {
                // if any error occurs , don't start another activity
                focusedView.requestFocus();
            }

        }
    };

    /**
     * Every field is checked rather than stopping at the first failure, so all errors show at
     * once. Only length is tested here: a 7-character password fails, and a 12-character email
     * passes whatever its format.
     */
    private boolean validateInput() {
        boolean valid = true;
        if (binding.passwordField.getText()
                                 .length() < 8) {
            showError(binding.passwordField,
                      "\u0631\u0645\u0632 \u0628\u0627\u06cc\u062f \u062d\u062f\u0627\u0642\u0644 \u0628\u0647 \u0637\u0648\u0644 8 \u0628\u0627\u0634\u062f");
            valid = false;
        }

        if (binding.emailField.getText()
                              .length() < 8) {
            showError(binding.emailField, getString(R.string.InvalidEmail));
            valid = false;
        }

        return valid;
    }

    private void showError(final EditText field,
                           final String message) {
        field.setError(message);
    }

    /**
     * Hides the soft keyboard for the window that holds this fragment's root view; flag 0 asks for
     * no special hide behavior.
     */
    public void hideKeyboard() {
        InputMethodManager inputManager =
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        inputManager.hideSoftInputFromWindow(binding.getRoot()
                                                    .getWindowToken(), 0);
    }
}
