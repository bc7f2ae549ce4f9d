/*
 * Signs a user in with a cellphone number and a password. signIn drops one leading zero from the
 * number and builds a Registers request. API.toModelObservable converts the SignMethodes.signIn
 * call into an Observable of User, and UserSigninErrorConsumer is attached. BaseViewModel.execute
 * then subscribes to it with user as the target LiveData.
 */
package com.pritatra.app.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;
import android.view.View;

import com.pritatra.app.model.User;
import com.pritatra.app.model.requests.Registers;
import com.pritatra.app.network.API;
import com.pritatra.app.network.routes.SignMethodes;
import com.pritatra.app.vm.base.BaseViewModel;

import io.reactivex.Observable;

import unnamed.UserSigninErrorConsumer;

public class UserSigninViewModel extends BaseViewModel {

    public MutableLiveData<User> user;
    public MutableLiveData<Throwable> error;

    public UserSigninViewModel(Application application) {
        super(application);

        this.user = new MutableLiveData<>();
        this.error = new MutableLiveData<>();
    }

    /**
     * Gives outside code, such as the error consumer, a raw handle for posting errors.
     */
    public static MutableLiveData getErrorLiveData(UserSigninViewModel model) {
        return model.error;
    }

    public LiveData<User> getUser() {
        return user;
    }

    @Override
    public LiveData<Throwable> getError() {
        return error;
    }

    public void signIn(View view, String account, String password) {
        // Only one zero is removed; for example, "0912" becomes "912" and "00912" becomes "0912".
        // A null account throws here.
        if (account.startsWith("0"))
            account = account.substring(1);

        //Make a request
        Registers registers = new Registers();
        registers.setPassword(password);
        registers.setCellphone(account);
        Log.i("UserSigninViewModel", "started");
        // The view is used only to obtain a context for building the service.
        Observable<User> observable = API.toModelObservable(API.getInstance().createService(view.getContext(), SignMethodes.class).signIn(registers), User.class).doOnError(new UserSigninErrorConsumer(this));
        execute(user, observable);
    }


}
