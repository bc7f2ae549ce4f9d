/*
 * Sets up the application process: multidex on attach, then analytics session timing, location, a
 * default font and Batch handling on create. appContext2 exposes the application context
 * statically once onCreate has run.
 */
package com.pritatra.app;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.batch.android.BatchActivityLifecycleHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pritatra.app.util.BatchHandler;
import com.pritatra.app.util.LocationHandler;

import net.melsafen.jhub.CharkhoneSdkApp;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class SmartApp extends CharkhoneSdkApp {

    public static volatile Context appContext2;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes in secondary dex files can be loaded by the
        // setup calls that follow.
        MultiDex.install(base);

    }

    @Override
    public String[] getSecrets() {
        return getResources().getStringArray(R.array.secrets);
    }


    @Override
    public void onCreate() {


        super.onCreate();

        // Null until onCreate reaches this line; volatile makes the write visible to other
        // threads.
        appContext2 = getApplicationContext();


        // Both values are milliseconds: a session counts after 0.5 s and times out after 2.5 s of
        // inactivity.
        FirebaseAnalytics.getInstance(this).setMinimumSessionDuration(500L);
        FirebaseAnalytics.getInstance(this).setSessionTimeoutDuration(2500L);

        LocationHandler.init();

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("iranyekan.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());

        BatchHandler.initialize();

        registerActivityLifecycleCallbacks(new BatchActivityLifecycleHelper());
    }
}
