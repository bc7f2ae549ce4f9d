package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.pritatra.app.model.Provider;
import com.pritatra.app.ui.fragment.MapPartFragment;

import java.util.List;

/**
 * New search results replace the list under the map and its markers.
 */
public class ProvidersObserver implements Observer<List<Provider>> {
    public final MapPartFragment fragment;

    public ProvidersObserver(MapPartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable List<Provider> providers) {
        // Cleared even for null, so a null result empties both the list and the markers.
        fragment.providers.clear();
        if (providers != null) {
            fragment.providers.addAll(providers);
        }
        // The adapter may not exist yet; the markers are refreshed either way.
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.refreshMarkers();
    }
}
