package com.pritatra.app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pritatra.app.SmartApp;

/**
 * Tells whether the device is online, asked of the system at each call.
 */
public class NetworkStateReceiver {

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) SmartApp.appContext2.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline. So does a network that is still
        // connecting.
        return info != null && info.isConnected();
    }
}
