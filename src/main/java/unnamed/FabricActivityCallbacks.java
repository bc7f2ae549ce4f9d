package unnamed;

import android.app.Activity;
import android.os.Bundle;

import io.fabric.sdk.android.ActivityLifecycleManager;
import io.fabric.sdk.android.Fabric;

/**
 * Reports the current activity to Fabric on create, start and resume.
 */
public class FabricActivityCallbacks extends ActivityLifecycleManager.Callbacks {

    public final Fabric fabric;

    public FabricActivityCallbacks(Fabric fabric) {
        this.fabric = fabric;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        fabric.a(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        fabric.a(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        fabric.a(activity);
    }
}
