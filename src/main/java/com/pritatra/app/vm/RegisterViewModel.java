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

/**
 * Signs a new user up; the created user lands in registerResponse and failures in error.
 */
public class RegisterViewModel extends BaseViewModel {

    public MutableLiveData<User> registerResponse = new MutableLiveData<>();

    public RegisterViewModel(Application application) {
        super(application);
    }

    public LiveData<User> getRegisterResponse() {
        return registerResponse;
    }

    /**
     * The user name is the account the user signs in with later.
     */
    public void register(RequestRegister model) {
        Registers registers = new Registers();
        registers.setCellphone(model.getUserName());
        registers.setPassword(model.getPassword());
        execute(registerResponse, API.toModelObservable(API.getInstance().createService(getApplication(), SignMethodes.class).signUp(registers), User.class));
    }

    public interface UserListener {
        void onUserRegistered();
    }
}
