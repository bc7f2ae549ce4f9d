package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzaa;

public final class MinimumSessionDurationCall extends zzaa.a {
    public final long duration;
    public final zzaa service;

    public MinimumSessionDurationCall(zzaa service, long duration) {
        // The qualified super() call is required because zzaa.a is an inner class that needs an
        // enclosing zzaa instance.
        service.super();
        this.service = service;
        this.duration = duration;
    }

    @Override
    public final void a() throws RemoteException {
        zzaa.c(service).setMinimumSessionDuration(duration);
    }
}
