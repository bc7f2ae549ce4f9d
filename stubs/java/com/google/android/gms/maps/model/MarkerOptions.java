// Stand-in for Google Maps' com.google.android.gms.maps.model.MarkerOptions (served versions are AndroidX only),
// under the names the app calls.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    LatLng position;
    float anchorU = 0.5f;
    float anchorV = 1f;
    String title;
    String snippet;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /** anchor(u, v). */
    public MarkerOptions a(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    /** title. */
    public MarkerOptions c(String title) {
        this.title = title;
        return this;
    }

    /** snippet. */
    public MarkerOptions b(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
