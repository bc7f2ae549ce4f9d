/*
 * Wraps one private SharedPreferences file named charkhone_inapp_sdk, reopened through
 * CharkhoneSdkApp's context on each call; writes use apply, so memory updates at once and disk
 * later.
 */
package net.melsafen.jhub.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.melsafen.jhub.CharkhoneSdkApp;

public class UserPrefs {
    public static long oneHourMillis = 3600 * 1000;

    /**
     * Returns null when the key was never stored.
     */
    public static String getString2(String key) {
        return getPrefs().getString(key, null);
    }

    public static void putLong2(String key, long data) {
        getPrefs().edit().putLong(key, data).apply();
    }

    public static void putString2(String key, String data) {
        getPrefs().edit().putString(key, data).apply();
    }

    public static long getLong2(String key, long def) {
        return getPrefs().getLong(key, def);
    }

    public static SharedPreferences getPrefs() {
        return CharkhoneSdkApp.getContext().getSharedPreferences("charkhone_inapp_sdk", Context.MODE_PRIVATE);
    }

}
