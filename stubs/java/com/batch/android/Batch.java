// Stand-in for the Batch push/analytics SDK (com.batch.android, not served): keeps its config, the intents it is
// handed and the events it is asked to track, and sends nothing anywhere.
package com.batch.android;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class Batch {
    public static Config config;
    public static final List<Intent> intents = new ArrayList<>();

    public static void setConfig(Config config) {
        Batch.config = config;
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        intents.add(intent);
    }

    public static class User {
        public static final List<String> events = new ArrayList<>();

        public static void trackEvent(String event) {
            events.add(event);
        }
    }
}
