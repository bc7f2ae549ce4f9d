/*
 * Holds the splash screen's state: user and status LiveData, plus a UserDao supplied from outside.
 */
package com.pritatra.app.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.pritatra.app.db.daoes.UserDao;
import com.pritatra.app.model.User;
import com.pritatra.app.vm.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel {

    public MutableLiveData<User> user;
    public MutableLiveData<Integer> status;

    /**
     * This stays null until setUserDao is called.
     */
    public UserDao userDao;

    public SplashViewModel(Application application) {
        super(application);

        this.user = new MutableLiveData<>();
        this.status = new MutableLiveData<>();
    }

    public void setUserDao(UserDao userDao) {
        this.userDao = userDao;
    }
}
