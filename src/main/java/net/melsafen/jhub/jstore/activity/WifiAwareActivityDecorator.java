package net.melsafen.jhub.jstore.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * A WifiAwareActivityDecorator is a class that provides extra functionality for
 * aware activity about the network connectivity changes
 * 
 * 
 */
public class WifiAwareActivityDecorator {

    /**
     * Set in register and used by the receiver to ignore broadcasts arriving within 5000 ms of
     * registration.
     */
    public long registerTime;

    public WifiAwareActivity activity;

    /**
     * Decorator for the WifiAwareActivity to handle connectivity
     * notifications/actions
     */
    public WifiAwareActivityDecorator(WifiAwareActivity activity) {
        this.activity = activity;
    }

    /**
     * One receiver instance is shared by register and unregister; replacing it between the two
     * calls would leave the first one registered.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Only the Wi-Fi network is checked; a change to mobile data alone never triggers the
            // callback.
            NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            // Registering for CONNECTIVITY_ACTION can deliver a broadcast at once; the 5-second
            // window keeps that first delivery from counting as a change.
            if (mWifi != null && mWifi.isConnected() && System.currentTimeMillis() - registerTime > 5000)
                activity.onConnectivityChanged();
        }

    };

    /**
     * Register to receive connectivity action
     */
    public void register(Activity activity) {
        // Failures are printed and swallowed, so the caller is not told if registration fails.
        try {
            registerTime = System.currentTimeMillis();
            activity.registerReceiver(receiver, new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregister the receiver of connectivity change
     */
    public void unregister(Activity activity) {
        try {
            // Throws if the receiver was never registered; that is caught here, so calling
            // unregister twice is harmless.
            activity.unregisterReceiver(receiver);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
