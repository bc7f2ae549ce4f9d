// Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptorFactory (served versions are AndroidX
// only).
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {}

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
