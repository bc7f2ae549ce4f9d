package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.pritatra.app.model.Provider;
import com.pritatra.app.ui.fragment.MapPartFragment;

/**
 * When the list under the map stops, the first visible provider's marker is selected and the
 * camera moves to it.
 */
public class ProvidersScrollListener extends RecyclerView.OnScrollListener {
    public final MapPartFragment fragment;

    public ProvidersScrollListener(MapPartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Acts only once scrolling stops and the map is ready.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || fragment.googleMap == null) {
            return;
        }
        // Assumes a LinearLayoutManager; the result is -1 when nothing is visible.
        int i = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // Checked against markers only, so providers must have the same length and order for
        // providers.get(i) to match.
        if (i < 0 || i >= fragment.markers.size()) {
            return;
        }
        fragment.selectMarker(fragment.markers.get(i));
        Provider provider = fragment.providers.get(i);
        // Coordinates are stored as strings; a non-numeric value throws NumberFormatException.
        fragment.googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(
                Double.parseDouble(provider.getLocation().getLat()),
                Double.parseDouble(provider.getLocation().getLng()))));
    }
}
