/*
 * Android view model that only holds the application context; it starts no requests and keeps no
 * other state.
 */
package com.pritatra.app.vm;

import android.app.Application;
import android.content.Context;

import com.pritatra.app.vm.base.BaseViewModel;

public class LoginViewModel extends BaseViewModel {
    public Context context;

    public LoginViewModel(Application application) {
        super(application);
        context = application.getApplicationContext();
    }
}
