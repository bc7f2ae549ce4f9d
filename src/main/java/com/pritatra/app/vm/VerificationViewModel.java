/*
 * Confirms an account with a verification code, following the same request pattern as sign-in.
 * setAccount must be called before verify, since verify reads account immediately. The request
 * pairs the account, with one leading zero dropped, and the code. It is wrapped into an Observable
 * of User with VerificationErrorConsumer attached and subscribed through execute into user.
 */
package com.pritatra.app.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.view.View;

import com.pritatra.app.model.User;
import com.pritatra.app.model.requests.Verification;
import com.pritatra.app.network.API;
import com.pritatra.app.network.routes.SignMethodes;
import com.pritatra.app.vm.base.BaseViewModel;

import unnamed.VerificationErrorConsumer;

public class VerificationViewModel extends BaseViewModel {

    public MutableLiveData<User> user;
    public MutableLiveData<Throwable> error;
    public String account;

    public VerificationViewModel(Application application) {
        super(application);

        this.user = new MutableLiveData<>();
        this.error = new MutableLiveData<>();
    }

    /**
     * Gives outside code a raw handle for posting errors.
     */
    public static MutableLiveData getErrorLiveData(VerificationViewModel model) {
        return model.error;
    }

    public LiveData<User> getUser() {
        return user;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void verify(View view, String verificationNumber) {
        // The field itself is rewritten, so repeated calls keep stripping; for example, "0091"
        // becomes "091" on the first call and "91" on the second.
        if (account.startsWith("0"))
            account = account.substring(1);

        //Make a request
        Verification verification = new Verification();
        verification.setEmailOrCellPhone(account);
        verification.setVerificationCode(verificationNumber);
        execute(user, API.toModelObservable(API.getInstance().createService(view.getContext(), SignMethodes.class).verify(verification), User.class).doOnError(new VerificationErrorConsumer(this)));
    }

}
