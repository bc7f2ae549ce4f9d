/*
 * Keeps one current User in a static field. While it is null, the first getInstance call decides
 * its source: the no-argument form creates an empty User, and the Context form parses the stored
 * user data with Gson. Later calls return that object until logOut clears it.
 */
package com.pritatra.app.model;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.pritatra.app.db.daoes.UserDao;
import com.pritatra.app.util.Utils;

import java.sql.SQLException;

import unnamed.SetCurrentUserConsumer;

public class MyUser extends User {

    public static User instance;
    public UserDao userDao;

    public static User getInstance() {
        if (instance == null) {
            synchronized (MyUser.class) {
                if (instance == null) {
                    instance = new User();
                }
            }
        }
        return instance;
    }

    public static User getInstance(Context context) {
        if (instance == null) {
            synchronized (MyUser.class) {
                if (instance == null) {
                    String userData = Utils.getUserData(context);
                    Gson gson = new Gson();

                    instance = gson.fromJson(userData, User.class);
                }
            }
        }
        return instance;
    }

    public static void init(Context context, UserDao userDao) {
    }

    /**
     * Clears the cached user and mInstance, so the next getInstance call builds a new one.
     */
    public static void logOut(Context context) throws SQLException {
        instance = null;
        mInstance = null;
    }

    /**
     * Depends only on the stored token, not on the cached user.
     */
    public static boolean isLoggedIn(Context context) {
        return !Utils.getToken(context).equals("");
    }

    @SuppressLint("CheckResult")
    public static void updateUser(User user, UserDao userDao) {
        instance = user;
        userDao.rxCreateOrUpdate(user)
                .subscribe(new SetCurrentUserConsumer(user));
    }
}
