// Stand-in for android.arch.lifecycle.ViewModelProviders (lifecycle extensions 1.x, not served): a provider over
// the store of a support Fragment or FragmentActivity.
package android.arch.lifecycle;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class ViewModelProviders {

    public static ViewModelProvider of(Fragment fragment) {
        // A detached fragment fails here with a NullPointerException; the library throws
        // IllegalStateException.
        return new ViewModelProvider(fragment.getViewModelStore(),
                new ViewModelProvider.AndroidViewModelFactory(fragment.getActivity().getApplication()));
    }

    public static ViewModelProvider of(FragmentActivity activity) {
        return new ViewModelProvider(activity.getViewModelStore(),
                new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()));
    }
}
