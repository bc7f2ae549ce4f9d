package com.pritatra.app.util;

import android.app.Activity;
import android.app.Application;

/**
 * Tracks an app open after a subscription was bought.
 */
public class TapStreamHandler {

    public static void trackOpen(Application application, Activity activity) {
        // The open is sent to Batch as the "_Open" event.
        BatchHandler.trackEvent("_Open");
    }
}
