package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.pritatra.app.ui.fragment.MapPartFragment;

/**
 * When the camera stops, the list under the map shows the provider of the selected marker.
 */
public class MapCameraListener implements GoogleMap.OnCameraIdleListener {
    public final MapPartFragment fragment;

    public MapCameraListener(MapPartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraIdle() {
        // A marker's index doubles as its list position, so markers must stay in provider order;
        // -1 means no selected marker.
        int i = fragment.markers.indexOf(fragment.selectedMarker);
        if (i >= 0 && fragment.binding != null) {
            fragment.binding.locationList.scrollToPosition(i);
        }
    }
}
