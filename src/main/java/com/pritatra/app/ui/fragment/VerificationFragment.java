/*
 * Shows a code-entry screen for the account passed in the "phoneNumber" argument, and wires its
 * back and verify buttons to one shared click listener. initViews runs from onCreateView once the
 * binding is inflated. It hands the account to a VerificationViewModel and subscribes observers to
 * the view model's user and error streams, tied to this fragment's lifecycle. validateCode and
 * hideKeyboard are public helpers that this class does not call itself.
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

import com.pritatra.app.R;
import com.pritatra.app.databinding.VerificationFragmentBinding;
import com.pritatra.app.ui.base.BaseFragment;
import com.pritatra.app.vm.VerificationViewModel;

import unnamed.VerificationErrorObserver;
import unnamed.VerificationUserObserver;
import unnamed.VerificationClickListener;

public class VerificationFragment extends BaseFragment<VerificationFragmentBinding> {
    public VerificationViewModel viewModel;

    /**
     * Built with this fragment as its argument and shared by both buttons.
     */
    public View.OnClickListener clickListener = new VerificationClickListener(this);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews reads binding, so it runs only after inflateBinding.
        inflateBinding(inflater, R.layout.verification_fragment, container);
        initViews();

        return binding.getRoot();
    }

    public final void initViews() {
        // getArguments() must be non-null here. If the "phoneNumber" key is absent, getString
        // yields null, and that null is passed on to setAccount.
        String account = getArguments().getString("phoneNumber");

        binding.backButton.setOnClickListener(clickListener);
        binding.verifyButton.setOnClickListener(clickListener);

        // ViewModelProviders scopes the view model to this fragment, so a recreated view gets the
        // same instance and setAccount is applied to it again.
        viewModel = ViewModelProviders.of(this).get(VerificationViewModel.class);
        viewModel.setAccount(account);
        viewModel.getUser().observe(this, new VerificationUserObserver(this));
        viewModel.getError().observe(this, new VerificationErrorObserver(this));
    }

    public final boolean validateCode() {
        boolean valid = true;

        // Only the length is checked: "123" is rejected, while any text of four or more characters
        // passes.
        if (binding.codeInput.getText().length() < 4) {
            binding.codeInput.setError("قالب کد اشتباه است");
            valid = false;
        }

        return valid;
    }

    public void hideKeyboard() {
        // getActivity() must be non-null, so this works only while the fragment is attached; the
        // root view's window token identifies the window to hide the keyboard from.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }
}
