package unnamed;

import com.pritatra.app.ui.fragment.MapPartFragment;
import com.pritatra.app.ui.fragment.MiddleFragment;
import com.pritatra.app.ui.fragment.ProvidersListFragment;

import io.reactivex.functions.Consumer;

/**
 * true shows the provider list, false the map.
 */
public class ToolbarStateObserver implements Consumer<Boolean> {
    public final MiddleFragment fragment;

    public ToolbarStateObserver(MiddleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean listMode) throws Exception {
        // The mode check skips rebuilding when the shown child already matches. A detached
        // fragment ignores the update, and its listMode stays unchanged.
        if (fragment.isAdded() && listMode != fragment.listMode) {
            fragment.listMode = listMode;
            fragment.replaceFragment(listMode ? ProvidersListFragment.newInstance() : MapPartFragment.getInstance());
        }
    }
}
