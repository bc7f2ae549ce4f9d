/*
 * Static helpers over the platform MediaBrowser that pass browsers and callbacks around as plain
 * Object, so callers never name the framework types; each helper casts back before delegating.
 * Typical use is createConnectionCallback, then createBrowser with that callback, then connect,
 * and later disconnect. Subscription callbacks are built the same way from a SubscriptionListener.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.annotation.NonNull;

import java.util.List;

public class MediaBrowserApi {

    public interface ConnectionListener {
        void onConnected();

        void onConnectionSuspended();

        void onConnectionFailed();
    }

    public interface SubscriptionListener {
        void onChildrenLoaded(@NonNull String parentId, List<?> children);

        void onError(@NonNull String parentId);
    }

    /**
     * createBrowser casts its callback argument to MediaBrowser.ConnectionCallback, which this
     * returned wrapper is, so passing any other object there fails with ClassCastException.
     */
    public static Object createConnectionCallback(ConnectionListener listener) {
        return new ConnectionCallbackWrapper<>(listener);
    }

    /**
     * Forwards each of the three connection events unchanged to the wrapped listener.
     */
    static class ConnectionCallbackWrapper<T extends ConnectionListener> extends MediaBrowser.ConnectionCallback {

        public final T listener;

        public ConnectionCallbackWrapper(T listener) {
            this.listener = listener;
        }

        @Override
        public void onConnected() {
            listener.onConnected();
        }

        @Override
        public void onConnectionSuspended() {
            listener.onConnectionSuspended();
        }

        @Override
        public void onConnectionFailed() {
            listener.onConnectionFailed();
        }
    }

    /**
     * Like every Object-taking helper here, this throws ClassCastException if given anything other
     * than a MediaBrowser, such as the object createBrowser returns.
     */
    public static void disconnect(Object mediaBrowser) {
        ((MediaBrowser) mediaBrowser).disconnect();
    }

    public static Bundle getExtras(Object mediaBrowser) {
        return ((MediaBrowser) mediaBrowser).getExtras();
    }

    public static Object getSessionToken(Object mediaBrowser) {
        return ((MediaBrowser) mediaBrowser).getSessionToken();
    }

    public static Object createBrowser(Context context, ComponentName serviceComponent, Object callback, Bundle rootHints) {
        return new MediaBrowser(context, serviceComponent, (MediaBrowser.ConnectionCallback) callback, rootHints);
    }

    public static void connect(Object mediaBrowser) {
        ((MediaBrowser) mediaBrowser).connect();
    }

    public static Object createSubscriptionCallback(SubscriptionListener listener) {
        return new SubscriptionCallbackWrapper<>(listener);
    }

    /**
     * Adapts platform subscription events to SubscriptionListener, handing the typed MediaItem
     * list on as List<?> with its elements unchanged.
     */
    static class SubscriptionCallbackWrapper<T extends SubscriptionListener> extends MediaBrowser.SubscriptionCallback {

        public final T listener;

        public SubscriptionCallbackWrapper(T listener) {
            this.listener = listener;
        }

        @Override
        public void onChildrenLoaded(@NonNull String parentId, List<MediaBrowser.MediaItem> children) {
            listener.onChildrenLoaded(parentId, children);
        }

        @Override
        public void onError(@NonNull String id) {
            listener.onError(id);
        }
    }

    /**
     * Accessors for MediaBrowser.MediaItem objects, such as those received in onChildrenLoaded,
     * which are taken as Object and cast back.
     */
    public static class MediaItemApi {
        public static Object getDescription(Object mediaItem) {
            return ((MediaBrowser.MediaItem) mediaItem).getDescription();
        }

        public static int getFlags(Object mediaItem) {
            return ((MediaBrowser.MediaItem) mediaItem).getFlags();
        }
    }
}
