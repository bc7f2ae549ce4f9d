/*
 * Hosts a phone-code screen whose NewVerifyViewModel is built directly from the activity, the
 * binding and the "phone" argument, not through a provider, so each view creation makes a new one.
 * The view model's state LiveData, an SMS broadcast receiver and a text watcher on the code field
 * are each constructed with this fragment. The verify button's look is switched through
 * updateButtonState. The receiver is registered in onCreateView and unregistered in onDestroy.
 * onResume clears the view model's OTP response each time the screen returns.
 */
package com.pritatra.app.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritatra.app.R;
import com.pritatra.app.databinding.VerifyFragmentBinding;
import com.pritatra.app.ui.base.BaseFragment;
import com.pritatra.app.util.Utils;
import com.pritatra.app.vm.NewVerifyViewModel;

import unnamed.VerifyStateObserver;
import unnamed.VerifyTextWatcher;
import unnamed.VerifySmsReceiver;

public class VerifyFragment extends BaseFragment<VerifyFragmentBinding> {
    public NewVerifyViewModel viewModel;

    /**
     * Constructed with this fragment; it is registered on the activity for incoming-SMS
     * broadcasts.
     */
    public BroadcastReceiver smsReceiver = new VerifySmsReceiver(this);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated before the view model, because the view model's constructor
        // takes it.
        binding = DataBindingUtil.inflate(inflater, R.layout.verify_fragment, container, false);

        String phone = getArguments().getString("phone");
        viewModel = new NewVerifyViewModel(getActivity(), binding, phone);
        binding.setViewModel(viewModel);
        viewModel.getState().observe(this, new VerifyStateObserver(this));

        // Listens for the platform's SMS_RECEIVED broadcast action; delivery of that broadcast
        // also requires the app to hold the SMS receive permission.
        getActivity().registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
        binding.codeInput.addTextChangedListener(new VerifyTextWatcher(this));
        return binding.getRoot();
    }

    /**
     * Enabled uses the register_back drawable and disabled uses disable_back, so the button's look
     * follows its state. The keyboard is hidden only when enabling, and only while the fragment
     * has a context.
     */
    public final void updateButtonState(boolean enabled) {
        binding.verifyButton.setEnabled(enabled);
        binding.verifyButton.setBackgroundResource(enabled ? R.drawable.register_back : R.drawable.disable_back);

        if(getContext() != null && enabled)
            Utils.hideKeyboard(getContext(), binding.codeInput);
    }

    @Override
    public void onDestroy() {
        // Unregisters the same receiver instance that onCreateView registered on the activity.
        getActivity().unregisterReceiver(smsReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the view model's OTP response to null on every resume, including the first.
        viewModel.setOtpResponse(null);
    }
}
