// Stand-in for Google Maps' com.google.android.gms.maps.OnMapReadyCallback (served versions are AndroidX only).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
