package net.melsafen.jhub.jstore.service;

import android.preference.PreferenceManager;

import net.melsafen.jhub.CharkhoneSdkApp;

public class URLFactory {

    /**
     * Every JHubService call adds its service path to this value, so it must end with a slash.
     */
    public static String baseUrl = "https://mobi.market.example/";

    /**
     * The default preference "hubUrl" replaces baseUrl when it is set.
     */
    public static String getBaseUrl() {
        return PreferenceManager.getDefaultSharedPreferences(CharkhoneSdkApp.getContext()).getString("hubUrl", baseUrl);
    }

}
