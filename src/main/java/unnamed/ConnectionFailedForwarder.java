package unnamed;

import android.support.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Adapts a GoogleApiClient listener to the BaseGmsClient listener type by passing each
 * ConnectionResult through unchanged to the wrapped listener.
 */
public final class ConnectionFailedForwarder implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final GoogleApiClient.OnConnectionFailedListener listener;

    public ConnectionFailedForwarder(GoogleApiClient.OnConnectionFailedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void a(@NonNull ConnectionResult ConnectionResult) {
        listener.a(ConnectionResult);
    }
}
