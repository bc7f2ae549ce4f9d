/*
 * Persists the latest user name and auth token through UserPrefs shared preferences and reads the
 * token back, which is null until saveAccount has stored one.
 */
package net.melsafen.jhub.util;

public class AccountUtil {

    public static final String PREFS_LATEST_USERNAME = "PREFS_LATEST_USERNAME";
    public static final String PREFS_AUTH_TOKEN = "PREFS_AUTH_TOKEN";

    public static void saveAccount(String userName, String token) {
        UserPrefs.putString2(PREFS_LATEST_USERNAME, userName);
        UserPrefs.putString2(PREFS_AUTH_TOKEN, token);
    }

    public static String getAuthToken() {
        return UserPrefs.getString2(PREFS_AUTH_TOKEN);
    }
}
