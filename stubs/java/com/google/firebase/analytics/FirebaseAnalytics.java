// Stand-in for Firebase Analytics (not served without Google's services): keeps the session settings the app gives
// it and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public long minimumSessionDuration;
    public long sessionTimeoutDuration;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setMinimumSessionDuration(long millis) {
        minimumSessionDuration = millis;
    }

    public void setSessionTimeoutDuration(long millis) {
        sessionTimeoutDuration = millis;
    }
}
