/*
 * Android view model that sends a password reset request for a user key through the UserRouter
 * service and parses the reply as User. The reply then passes through ForgetMapper, ForgetSuccess
 * and ForgetError, and the caller's listener is given to the mapper and the error handler.
 */
package com.pritatra.app.vm;

import android.app.Application;
import android.content.Context;

import com.pritatra.app.model.User;
import com.pritatra.app.network.API;
import com.pritatra.app.network.routes.UserRouter;
import com.pritatra.app.vm.base.BaseViewModel;

import unnamed.ForgetError;
import unnamed.ForgetMapper;
import unnamed.ForgetSuccess;

public class ForgetViewModel extends BaseViewModel {

    public ForgetViewModel(Application application) {
        super(application);
    }

    public void requestPasswordReset(Context context, String userKey, ForgetListener listener){
        // Removes a single leading zero, so "0123" is sent as "123" but "00123" becomes "0123"; a
        // null key throws.
        if (userKey.startsWith("0"))
            userKey = userKey.substring(1);

        API.toModelObservable(API.getInstance().createService(context, UserRouter.class)
                .forgotPassword(userKey), User.class)
                .map(new ForgetMapper(this, listener))
                .subscribe(new ForgetSuccess(this),
                        new ForgetError(this, listener));
    }

    public interface ForgetListener{
        void onResetSent();
        void onError(Throwable e);
    }
}
