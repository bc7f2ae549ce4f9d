// Stand-in for Firebase Messaging's com.google.firebase.messaging.FirebaseMessagingService (not served from Maven
// Central): a plain service with the two callbacks the app overrides. A message intent (action
// com.google.firebase.MESSAGING_EVENT, as Firebase delivers it) goes to onMessageReceived, then the service stops;
// nothing is fetched or shown.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
            onMessageReceived(new RemoteMessage());
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
