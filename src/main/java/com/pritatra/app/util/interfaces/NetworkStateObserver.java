/*
 * Single callback that receives a boolean which is true when the network is available.
 */
package com.pritatra.app.util.interfaces;

public interface NetworkStateObserver {
    void onNetworkStateChanged(boolean isNetworkAvailable);
}
