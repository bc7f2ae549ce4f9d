package com.melnonex.exoplayerhelper.player.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.melnonex.exoplayerhelper.player.MediaSessionService;

/**
 * Media button receiver of the session: hands the key event of a press (its down event; the up
 * event of the same press is dropped) to MediaSessionService.
 */
public class RemoteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // Only ACTION_DOWN is forwarded, so one press toggles once. Up events, other actions and
        // intents without a key event are ignored.
        if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction()) && keyEvent != null
                && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            // The service receives the same KeyEvent under the same extra key.
            Intent serviceIntent = new Intent(context, MediaSessionService.class);
            serviceIntent.putExtra(Intent.EXTRA_KEY_EVENT, keyEvent);
            context.startService(serviceIntent);
        }
    }
}
