// Stand-in for Firebase Messaging's com.google.firebase.messaging.RemoteMessage (not served from Maven Central): the
// app only passes it on, so it carries nothing.
package com.google.firebase.messaging;

public final class RemoteMessage {
}
