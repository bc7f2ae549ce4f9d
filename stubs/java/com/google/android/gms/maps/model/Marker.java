// Stand-in for Google Maps' com.google.android.gms.maps.model.Marker (served versions are AndroidX only): a marker
// the map keeps, with its options.
package com.google.android.gms.maps.model;

public final class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon = icon;
    }
}
