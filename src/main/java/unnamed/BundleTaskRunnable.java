package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzdd;

/**
 * Deferred task that hands the saved bundle to the static helper on target.
 */
public final class BundleTaskRunnable implements Runnable {

    public final zzdd target;
    public final Bundle bundle;

    public BundleTaskRunnable(zzdd target, Bundle bundle) {
        this.target = target;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        zzdd.b(target, bundle);
    }
}
