// Stand-in for Firebase Messaging's com.google.firebase.messaging.FirebaseMessagingService (not served from Maven
// Central): a plain service with the two callbacks the app overrides; no messages arrive.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** onNewToken. */
    public void b(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
