package com.melnonex.exoplayerhelper.player.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.melnonex.exoplayerhelper.player.MediaSessionService;

/**
 * Media button receiver of the session: hands the key event to MediaSessionService.
 */
public class RemoteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction()) && intent.hasExtra(Intent.EXTRA_KEY_EVENT)) {
            Intent serviceIntent = new Intent(context, MediaSessionService.class);
            serviceIntent.putExtra(Intent.EXTRA_KEY_EVENT, (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT));
            context.startService(serviceIntent);
        }
    }
}
