/*
 * Runs a login screen where the user types a number. onCreateView inflates through
 * DataBindingUtil, builds a NewLoginViewModel from the activity and binding, and attaches a
 * login-state observer, a key listener and a text watcher, each given this fragment. These helpers
 * switch the submit button through setSubmitEnabled and setRetryEnabled. onResume resets the view
 * model each time the screen comes back to the front.
 */
package com.pritatra.app.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritatra.app.R;
import com.pritatra.app.databinding.LoginFragmentOtpBinding;
import com.pritatra.app.ui.base.BaseFragment;
import com.pritatra.app.util.Utils;
import com.pritatra.app.vm.NewLoginViewModel;

import unnamed.OtpKeyListener;
import unnamed.OtpStateObserver;
import unnamed.OtpTextWatcher;

public class LoginOtpFragment extends BaseFragment<LoginFragmentOtpBinding> {

    public NewLoginViewModel viewModel;
    /**
     * Filled lazily by getInstance and reused afterwards, so every call returns the same fragment
     * object together with its fields.
     */
    public static LoginOtpFragment instance;

    public static LoginOtpFragment getInstance() {
        if (instance == null) {
            instance = new LoginOtpFragment();
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment_otp, container, false);

        // Created with new rather than through ViewModelProviders, so a fresh view model is made
        // each time the view is created.
        viewModel = new NewLoginViewModel(getActivity(), binding);
        binding.setViewModel(viewModel);


        // Places the cursor after any text already in the field.
        Selection.setSelection(binding.userNameEdit.getText(), binding.userNameEdit.getText().length());
        // The observation is bound to this fragment's lifecycle and stops when the fragment is
        // destroyed.
        viewModel.getLoginState().observe(this, new OtpStateObserver(this));
        binding.userNameEdit.setOnKeyListener(new OtpKeyListener(this));
        binding.userNameEdit.addTextChangedListener(new OtpTextWatcher(this));

        // Each tap builds a new TermsFragment and shows it as a dialog through the child fragment
        // manager under the tag "terms".
        binding.rulesText.setOnClickListener(view -> {
            TermsFragment f = new TermsFragment();
            if (!f.isAdded()){
                f.show(getChildFragmentManager(), "terms");
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after every resume, including the first one right after onCreateView, so the view
        // model starts from its reset state each time.
        viewModel.reset(null);
    }

    /**
     * Enabling also hides the soft keyboard from the number field, and the null-context check
     * skips this while the fragment is detached. Disabling leaves the keyboard as it is.
     */
    public void setSubmitEnabled(boolean enabled){
        binding.submitButton.setEnabled(enabled);

        if (getContext() != null) {
            // hide keyboard
            if (enabled){
                Utils.hideKeyboard(getContext(), binding.userNameEdit);
            }
        }
    }

    /**
     * After a failed purchase the number can be sent again: submit is enabled and the spinner
     * hidden.
     */
    public void setRetryEnabled(boolean enabled){
        binding.submitButton.setEnabled(enabled);
        // Disabling leaves the loading view as it is; only enabling hides it.
        if (enabled) {
            binding.loadingView.hide();
        }
    }
}
