package com.pritatra.app.util;

import com.batch.android.Batch;
import com.batch.android.Config;
import com.pritatra.app.SmartApp;

/**
 * Sets Batch up for the app and sends its events.
 */
public class BatchHandler {

    public static void initialize() {
        // Uses the package name as the Batch key, so appContext2 must already be set.
        Batch.setConfig(new Config(SmartApp.appContext2.getPackageName()));
    }

    public static void trackEvent(String event) {
        Batch.User.trackEvent(event);
    }
}
