package com.pritatra.app.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.pritatra.app.model.RequestRegister;
import com.pritatra.app.model.User;
import com.pritatra.app.model.requests.Registers;
import com.pritatra.app.network.API;
import com.pritatra.app.network.routes.SignMethodes;
import com.pritatra.app.vm.base.BaseViewModel;

import unnamed.ErrorConsumer;

/**
 * Signs a new user up; the listener hears of the new account and failures land in error.
 */
public class RegisterViewModel extends BaseViewModel {

    public MutableLiveData<User> registerResponse = new MutableLiveData<>();
    /**
     * Must be set before register succeeds, because the success handler calls it without a null
     * check.
     */
    public UserListener listener;

    public RegisterViewModel(Application application) {
        super(application);
    }

    public LiveData<User> getRegisterResponse() {
        return registerResponse;
    }

    public void setUserListener(UserListener listener) {
        this.listener = listener;
    }

    /**
     * The name is the phone the user signs in with later. The server sends it a code and the
     * account is verified before it signs in, so success goes to the listener, which asks for the
     * code, and registerResponse is left empty.
     */
    public void register(RequestRegister model) {
        Registers registers = new Registers();
        registers.setCellphone(model.getName());
        registers.setPassword(model.getPassword());
        // The returned User is not stored. ErrorConsumer takes any failure.
        API.toModelObservable(API.getInstance().createService(getApplication(), SignMethodes.class).signUp(registers), User.class)
                .subscribe(user -> listener.onUserRegistered(), new ErrorConsumer(this));
    }

    public interface UserListener {
        void onUserRegistered();
    }
}
