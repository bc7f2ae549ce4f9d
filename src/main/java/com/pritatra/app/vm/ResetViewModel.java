package com.pritatra.app.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.pritatra.app.model.ResetModel;
import com.pritatra.app.model.User;
import com.pritatra.app.network.API;
import com.pritatra.app.network.routes.UserRouter;
import com.pritatra.app.vm.base.BaseViewModel;

/**
 * Sets a new password with the code sent by the forgot-password request; the user is logged in
 * when it succeeds.
 */
public class ResetViewModel extends BaseViewModel {

    public MutableLiveData<User> resetResponse = new MutableLiveData<>();

    public ResetViewModel(Application application) {
        super(application);
    }

    public LiveData<User> getResetResponse() {
        return resetResponse;
    }

    /**
     * Drops one leading zero, as the forgot request did.
     */
    public void resetPassword(ResetModel model) {
        String userKey = model.getPhoneNumber();
        // For example, "0123" is sent as "123". Only one zero is dropped, and the phone number
        // must not be null.
        if (userKey.startsWith("0"))
            userKey = userKey.substring(1);

        // execute puts the returned user, or the failure, on resetResponse. The arguments go as
        // key, new password, then code.
        execute(resetResponse, API.toModelObservable(API.getInstance().createService(getApplication(), UserRouter.class)
                .resetPassword(userKey, model.getNewPassword(), model.getCode(), true), User.class));
    }
}
