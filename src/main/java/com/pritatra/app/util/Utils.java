package com.pritatra.app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pritatra.app.model.User;

/**
 * The saved login (token and user json), device id, the app typeface and the keyboard.
 */
public class Utils {

    /**
     * Set as soon as the server hands a token over, before it is saved; requests read it from
     * here.
     */
    public static String token;

    /**
     * Kept in memory only. It is lost when the process ends unless saveToken follows.
     */
    public static void setToken(String token) {
        Utils.token = token;
    }

    /**
     * Never null; "" means logged out.
     */
    public static String getToken(Context context) {
        // A token in memory wins over the saved one. So a token set by setToken but not saved is
        // used until the process ends.
        return token != null ? token : PrefsUtil.getString(context, "token", "");
    }

    public static void saveToken(Context context, String token) {
        Utils.token = token;
        PrefsUtil.putString(context, "token", token);
    }

    public static String getUserData(Context context) {
        return PrefsUtil.getString(context, "userData", "");
    }

    /**
     * The shared User is read again from what is saved here, so a login or a logout replaces it.
     */
    public static void saveUserData(Context context, String userData) {
        PrefsUtil.putString(context, "userData", userData);
        User.mInstance = null;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The action URL of the CMS, which a setting may point elsewhere.
     */
    public static String getApiUrl(Context context) {
        // With no cmsUrl saved, the built-in CMS address is used.
        return PrefsUtil.getString(context, "cmsUrl", "https://cms.example/Mobile/Request.asmx/");
    }

    public static Typeface getTypeface(Context context) {
        // Each call reads the font file from assets again.
        return Typeface.createFromAsset(context.getAssets(), "iranyekan.ttf");
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view only supplies the window token. Any view in the same window will do.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
