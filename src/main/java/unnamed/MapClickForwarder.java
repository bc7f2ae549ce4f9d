package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzak;
import com.google.android.gms.maps.model.LatLng;

/**
 * Adapts a map click listener to the internal callback; the map argument is not kept.
 */
public final class MapClickForwarder extends zzak {

    public final GoogleMap.OnMapClickListener listener;

    public MapClickForwarder(GoogleMap map, GoogleMap.OnMapClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void a(LatLng latLng) {
        listener.onMapClick(latLng);
    }
}
