// Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptor (served versions are AndroidX only):
// a default marker of a hue.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    public final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
