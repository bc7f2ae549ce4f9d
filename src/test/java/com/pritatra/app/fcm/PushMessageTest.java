package com.pritatra.app.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push message as Firebase delivers it: the manifest routes it to MyFirebaseMessageService,
 * which hands it to the messaging service and stops.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void aMessageReachesTheServiceWhichThenStops() {
        Application app = RuntimeEnvironment.getApplication();
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Resolving through the package manager checks the manifest's intent filter, not only that
        // the class exists.
        ResolveInfo service = app.getPackageManager().resolveService(message, 0);
        assertEquals(MyFirebaseMessageService.class.getName(), service.serviceInfo.name);

        MyFirebaseMessageService running = Robolectric.buildService(MyFirebaseMessageService.class, message)
                .create().startCommand(0, 1).get();
        // After handing the message on, the service stops itself.
        assertTrue(shadowOf(running).isStoppedBySelf());
    }
}
