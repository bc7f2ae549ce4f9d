package com.pritatra.app.vm;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.BaseObservable;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.pritatra.app.databinding.LoginFragmentOtpBinding;
import com.pritatra.app.model.ListOfPackages;
import com.pritatra.app.model.OtpResponse;
import com.pritatra.app.model.RegisterRequest;
import com.pritatra.app.model.RequestModel;
import com.pritatra.app.network.RetrofitBuilder;
import com.pritatra.app.network.routes.OtpRouter;
import com.pritatra.app.util.Snack;

import net.melsafen.jhub.util.GeneralUtil;

import unnamed.PackagesListener;

/**
 * Phone-number step of the OTP login: asks the server to send a code to the number and reports
 * through the state when it has been sent.
 */
public class NewLoginViewModel extends BaseObservable {

    public final FragmentActivity activity;
    public final MutableLiveData<State> state = new MutableLiveData<>();
    /**
     * The number the code goes to, without its leading zero.
     */
    public String phone;

    /**
     * The binding is not kept. NewVerifyViewModel passes null.
     */
    public NewLoginViewModel(FragmentActivity activity, LoginFragmentOtpBinding binding) {
        this.activity = activity;
    }

    public static Activity getActivity(NewLoginViewModel viewModel) {
        return viewModel.activity;
    }

    public static boolean isValidMobile(String mobile) {
        return GeneralUtil.isValidMobile(mobile);
    }

    public LiveData<State> getLoginState() {
        return state;
    }

    public void reset(View view) {
        state.setValue(State.IDLE);
    }

    public void onSubmitClick(View view, String phone) {
        // Only one leading zero is removed. For example, "0123456789" is sent as "123456789".
        this.phone = phone.startsWith("0") ? phone.substring(1) : phone;
        // The state goes from LOADING to DONE on success, or back to IDLE through showError.
        state.setValue(State.LOADING);

        OtpRouter service = RetrofitBuilder.getService(activity, OtpRouter.class);
        // The reply body is not read. Any success means the code was sent.
        RetrofitBuilder.requestWithListener(service.requestOtpCode(new RequestModel<>(new RegisterRequest(this.phone))),
                Object.class, null, new RetrofitBuilder.DataObjectListener<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        state.setValue(State.DONE);
                    }

                    @Override
                    public void onError(String message) {
                        showError(NewLoginViewModel.this, message);
                    }
                });
    }

    /**
     * The code was accepted; the user gets in only with an available package.
     */
    public static void handleOtpResponse(NewLoginViewModel viewModel, String mobile, String token, OtpResponse otpResponse) {
        OtpRouter service = RetrofitBuilder.getService(viewModel.activity, OtpRouter.class);
        // The mobile is used here as given, with no zero dropped. The token and the OTP reply go
        // along to PackagesListener.
        RetrofitBuilder.requestWithListener(service.getPackageList(new RequestModel<>(new RegisterRequest(mobile))),
                ListOfPackages.class, null, new PackagesListener(viewModel, token, otpResponse, mobile));
    }

    public static void showError(NewLoginViewModel viewModel, String message) {
        // The snackbar attaches to the activity's content view. The state returns to IDLE so the
        // number can be sent again.
        Snack.showShortSnack(viewModel.activity.findViewById(android.R.id.content), message);
        viewModel.state.setValue(State.IDLE);
    }

    /**
     * IDLE: waiting for input, LOADING: a request is out, DONE: the code was sent (or accepted).
     */
    public enum State {
        IDLE, LOADING, DONE
    }
}
