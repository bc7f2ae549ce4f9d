package unnamed;

import android.view.View;

import com.pritatra.app.ui.activity.MapActivity;
import com.pritatra.app.ui.fragment.MapPartFragment;
import com.pritatra.app.vm.ToolbarViewModel;

/**
 * The map's menu icon: on the map screen it opens the filter drawer; inside the main screen it
 * switches back to the list.
 */
public class ToolbarClickListener implements View.OnClickListener {
    public final MapPartFragment fragment;

    public ToolbarClickListener(MapPartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Once detached, getActivity() is null and instanceof is false, so the click falls through
        // to the list switch.
        if (fragment.getActivity() instanceof MapActivity) {
            ((MapActivity) fragment.getActivity()).toggleDrawers();
        } else {
            ToolbarViewModel.getInstance().setVisible(true);
        }
    }
}
