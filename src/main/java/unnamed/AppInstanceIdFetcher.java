package unnamed;

import com.google.android.gms.measurement.internal.zzdd;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdFetcher implements Runnable {
    public final zzdd measurement;
    public final AtomicReference reference;

    public AppInstanceIdFetcher(zzdd measurement, AtomicReference reference) {
        this.measurement = measurement;
        this.reference = reference;
    }

    @Override
    public final void run() {
        // set and notify run under the reference's monitor, which notify requires. The finally
        // block wakes a waiter even if the lookup throws.
        synchronized (this.reference) {
            try {
                this.reference.set(this.measurement.g().l(this.measurement.p().B()));
            } finally {
                this.reference.notify();
            }
        }
    }
}
