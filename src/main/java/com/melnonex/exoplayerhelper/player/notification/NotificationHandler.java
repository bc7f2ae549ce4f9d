package com.melnonex.exoplayerhelper.player.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import com.melnonex.exoplayerhelper.player.MediaSessionService;

/**
 * Builds the notification the player service shows while it plays. Its action sends the
 * play/pause key to MediaSessionService, as a media button does.
 */
public class NotificationHandler {

    public static final String CHANNEL_ID = "player";

    public static Notification buildNotification(Context context, MediaSessionCompat mediaSession) {
        // Notification channels exist only from API 26. Creating a channel that already exists
        // keeps its importance, so this runs on every build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "پخش", NotificationManager.IMPORTANCE_LOW));
        }
        // setOnlyAlertOnce stops the rebuilds that follow each play/pause change from alerting
        // again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true);
        MediaControllerCompat controller = new MediaControllerCompat(context, mediaSession);
        MediaMetadataCompat metadata = controller.getMetadata();
        // Without metadata, the notification has no title or text.
        if (metadata != null) {
            MediaDescriptionCompat description = metadata.getDescription();
            builder.setContentTitle(description.getTitle())
                    .setContentText(description.getSubtitle())
                    .setSubText(description.getDescription());
        }
        // A missing playback state counts as not playing, so the play action is shown.
        boolean playing = controller.getPlaybackState() != null
                && controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING;
        // Only the down event is sent, the same kind RemoteReceiver forwards, so one tap toggles
        // once.
        Intent toggle = new Intent(context, MediaSessionService.class)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent and replaces its
        // extras on every build.
        builder.addAction(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play,
                playing ? "مکث" : "پخش",
                PendingIntent.getService(context, 0, toggle, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return builder.build();
    }
}
