package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.pritatra.app.ui.fragment.MapPartFragment;

/**
 * A new device location (local "Location" broadcast) is kept and the markers are refitted
 * around it.
 */
public class LocationReceiver extends BroadcastReceiver {
    public final MapPartFragment fragment;

    public LocationReceiver(MapPartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Location location = intent.getParcelableExtra("location");
        // An intent without the extra is ignored, and lastLocation keeps its previous value.
        if (location != null) {
            fragment.lastLocation = location;
            // The location is stored before the refresh, so the refit can use it.
            fragment.refreshMarkers();
        }
    }
}
