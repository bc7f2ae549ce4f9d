/*
 * Android view model that checks a new password against its confirmation and, when they match,
 * sends a change-password request through the UserRouter service. The reply is parsed as
 * ApiResponse and mapped by a PasswordChangeMapper that holds this view model and the caller's
 * listener. Success and error handlers that hold this view model then receive it, while a mismatch
 * is posted to _error.
 */
package com.pritatra.app.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.pritatra.app.R;
import com.pritatra.app.model.ChangeModel;
import com.pritatra.app.network.API;
import com.pritatra.app.network.ApiResponse;
import com.pritatra.app.network.routes.UserRouter;
import com.pritatra.app.vm.base.BaseViewModel;

import unnamed.PasswordChangeError;
import unnamed.PasswordChangeMapper;
import unnamed.PasswordChangeSuccess;

public class ChangePassViewModel extends BaseViewModel {

    public MutableLiveData<Throwable> _error = new MutableLiveData<>();

    public ChangePassViewModel(Application application) {
        super(application);
    }

    /**
     * Mismatched new and confirm passwords post an error and send no request.
     */
    public void changePassword(Context context, String newPass, String oldPass, String confirmPass , PassWordListener listener){
        // A null newPass throws here, while a null confirmPass counts as a mismatch.
        if (!newPass.equals(confirmPass)) {
            _error.setValue(new Exception(context.getString(R.string.password_mismatch)));
            return;
        }

        ChangeModel model = new ChangeModel();
        model.setNewpassword(newPass);
        model.setOldpassword(oldPass);
        model.setSignoutallsessions(true);

        API.toModelObservable(API.getInstance().createService(context, UserRouter.class)
                .changePassword(oldPass,newPass, true), ApiResponse.class)
                .map(new PasswordChangeMapper(this, listener) )
                .subscribe(new PasswordChangeSuccess(this) ,  new PasswordChangeError(this) );
    }


    @Override
    public LiveData<Throwable> getError() {
        return _error;
    }

    /**
     * The caller supplies this callback, and it is handed to the mapper together with this view
     * model.
     */
    public interface PassWordListener{
        void onPasswordChanged();
    }
}
