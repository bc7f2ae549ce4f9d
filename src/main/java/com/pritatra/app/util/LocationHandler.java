package com.pritatra.app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.pritatra.app.SmartApp;

/**
 * Device location: each fix goes to the live data and out as a local "Location" broadcast with
 * the fix under "location".
 */
public class LocationHandler implements LocationListener {

    /**
     * One shared instance. getInstance makes it on first use, and init replaces any earlier one.
     */
    public static LocationHandler instance;
    public final MutableLiveData<Location> location = new MutableLiveData<>();

    public static void init() {
        instance = new LocationHandler();
    }

    public static LocationHandler getInstance() {
        if (instance == null) {
            init();
        }
        return instance;
    }

    /**
     * Without the location permission no updates are asked for and the live data stays empty.
     */
    @SuppressLint("MissingPermission")
    public LiveData<Location> startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(SmartApp.appContext2, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager manager = (LocationManager) SmartApp.appContext2.getSystemService(SmartApp.LOCATION_SERVICE);
            for (String provider : manager.getProviders(true)) {
                // Each enabled provider is asked for fixes about every 10 s (10000 ms) and after
                // 10 m of movement. The main looper delivers them on the main thread.
                manager.requestLocationUpdates(provider, 10000, 10, this, Looper.getMainLooper());
            }
        }
        return location;
    }

    @Override
    public void onLocationChanged(Location fix) {
        // setValue needs the main thread, which the looper given above ensures.
        location.setValue(fix);
        // Receivers get the same Location under the extra "location".
        LocalBroadcastManager.getInstance(SmartApp.appContext2).sendBroadcast(new Intent("Location").putExtra("location", fix));
    }

    /**
     * Status changes and providers switching on or off are ignored. Updates already asked for stay
     * registered.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
