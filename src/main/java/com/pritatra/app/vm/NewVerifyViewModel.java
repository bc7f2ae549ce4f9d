package com.pritatra.app.vm;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LiveData;
import android.support.v4.app.FragmentActivity;

import com.pritatra.app.databinding.VerifyFragmentBinding;
import com.pritatra.app.model.OtpConfirmRequest;
import com.pritatra.app.model.OtpResponse;
import com.pritatra.app.model.RequestModel;
import com.pritatra.app.network.RetrofitBuilder;
import com.pritatra.app.network.routes.OtpRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.OtpResponseConsumer;

/**
 * Code step of the OTP login: confirms the SMS code for the phone and hands the answer on.
 */
public class NewVerifyViewModel extends NewLoginViewModel {

    public NewVerifyViewModel(FragmentActivity activity, VerifyFragmentBinding binding, String phone) {
        // No binding is passed up. The phone is used as given, with no leading zero dropped here.
        super(activity, null);
        this.phone = phone;
    }

    public LiveData<State> getState() {
        return state;
    }

    /**
     * A cleared response lets the code be sent again.
     */
    public void setOtpResponse(OtpResponse otpResponse) {
        state.setValue(otpResponse == null ? State.IDLE : State.DONE);
    }

    @SuppressLint("CheckResult")
    public void verifyCode(String code) {
        state.setValue(State.LOADING);
        // The request runs on an io thread and answers on the main thread, where setValue is
        // allowed.
        RetrofitBuilder.getService(activity, OtpRouter.class)
                .confirmOtpCode(new RequestModel<>(new OtpConfirmRequest(phone, code)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(response -> {
                    // A refused code carries its reason in the message.
                    if (!response.isSuccessful())
                        throw new Exception(response.getMessage());
                })
                .subscribe(new OtpResponseConsumer(this, phone), throwable -> showError(this, throwable.getMessage()));
    }
}
