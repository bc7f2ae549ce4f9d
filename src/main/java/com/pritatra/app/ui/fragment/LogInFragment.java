/*
 * Builds the login screen. After inflation, setupViews makes a fixed range of a string resource
 * clickable as a guest link. It also subscribes the click streams of the sign-in, guest and
 * sign-up buttons, through RxBinding, to listener objects that each receive this fragment.
 * openMain starts MainActivity from the hosting SplashActivity.
 */
package com.pritatra.app.ui.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.pritatra.app.R;
import com.pritatra.app.databinding.LoginFragmentBinding;
import com.pritatra.app.ui.activity.MainActivity;
import com.pritatra.app.ui.activity.SplashActivity;
import com.pritatra.app.ui.base.BaseFragment;

import unnamed.GuestSpanListener;
import unnamed.LoginClickListener;
import unnamed.GuestClickListener;
import unnamed.SignUpClickListener;

public class LogInFragment extends BaseFragment<LoginFragmentBinding> {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setupViews reads binding, so it must run after inflateBinding has set it.
        inflateBinding(inflater, R.layout.login_fragment, container);

        setupViews();

        return binding.getRoot();
    }


    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * SplashActivity.
     */
    public final void openMain() {
        ((SplashActivity) getActivity()).startActivity(new Intent(getActivity(), MainActivity.class));
    }

    public final void setupViews() {
        Resources resources = getResources();
        SpannableString ss = new SpannableString(resources.getString(R.string.enterGuest));
        // The span covers characters 42 up to 52 of the enterGuest string. If the string is
        // edited, these offsets must follow; an end past the text length makes setSpan throw.
        ss.setSpan(new GuestSpanListener(this), 42, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span only reacts to taps if the text view has a movement method that dispatches
        // ClickableSpan clicks.
        binding.attentionText.setText(ss);

        // RxView.clicks emits one item per click on the view. Each stream feeds a listener object
        // that holds this fragment, so it can call back into it, for example openMain.
        RxView.clicks(binding.userSignInButton)
                .subscribe(new LoginClickListener(this));
        RxView.clicks(binding.guestButton).subscribe(new GuestClickListener(this));

        RxView.clicks(binding.signUpButton).subscribe(new SignUpClickListener(this));
    }
}
