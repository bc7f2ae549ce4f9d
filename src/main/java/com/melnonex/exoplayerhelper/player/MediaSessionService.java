/*
 * Exposes the app's player to the system through a MediaSessionCompat and keeps playback running
 * in the background. onCreate picks the current video player or the shared PlayerImpl, builds the
 * session with RemoteReceiver as its media-button receiver, and registers the service as a player
 * observer. Player callbacks then update session metadata and playback state, and playing, pausing
 * and stopping move the service in or out of the foreground with its notification and Wi-Fi lock.
 * onStartCommand turns key-event extras from intents into player commands. Media-button presses
 * are counted and evaluated after a 500 ms delay through handler and clickRunnable.
 */
package com.melnonex.exoplayerhelper.player;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import com.melnonex.exoplayerhelper.player.enums.LoopState;
import com.melnonex.exoplayerhelper.player.enums.PlayerState;
import com.melnonex.exoplayerhelper.player.enums.ShuffleState;
import com.melnonex.exoplayerhelper.player.notification.NotificationHandler;
import com.melnonex.exoplayerhelper.player.receivers.RemoteReceiver;

import java.util.List;

import unnamed.ClickCountRunnable;
import unnamed.MediaSessionCallback;

public class MediaSessionService extends MediaBrowserServiceCompat implements PlayerObserver {

    /**
     * This can be switched to a newer video player in onStartCommand.
     */
    public Player player;
    public MediaSessionCompat mediaSession;
    public Handler handler;
    public Runnable clickRunnable;
    /**
     * Incremented by handleMediaButton; read and reset through the static accessors below.
     */
    public int clickCount;
    public WifiManager.WifiLock wifiLock;

    /**
     * Static accessors let code that holds only a service reference reach its members.
     */
    public static Player getPlayer(MediaSessionService service) {
        return service.player;
    }

    public static int getClickCount(MediaSessionService service) {
        return service.clickCount;
    }

    /**
     * Returns the stored value so that it can be used inside an expression.
     */
    public static int setClickCount(MediaSessionService service, int clickCount) {
        service.clickCount = clickCount;
        return clickCount;
    }

    public static void updateForeground(MediaSessionService service, boolean makeBackgroundPlay) {
        service.updateForeground(makeBackgroundPlay);
    }

    public static void handleMediaButton(MediaSessionService service, KeyEvent event) {
        service.handleMediaButton(event);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //Create player
        this.player = VideoPlayerImpl.videoInstance != null ? VideoPlayerImpl.videoInstance : PlayerImpl.getInstance(this);

        // A full Wi-Fi lock that is acquired only in startForegroundPlayback and released in
        // updateForeground.
        this.wifiLock = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).createWifiLock(WifiManager.WIFI_MODE_FULL, "freqLock");

        ComponentName mediaButtonReceiver = new ComponentName(this, RemoteReceiver.class);
        // Passing the receiver component lets hardware media buttons be routed to RemoteReceiver.
        mediaSession = new MediaSessionCompat(this, "Player Service", mediaButtonReceiver, null);

        mediaSession.setCallback(new MediaSessionCallback(this));
        setSessionToken(mediaSession.getSessionToken());

        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        // Starts with no playback state and only the play/pause action, until the player reports a
        // state.
        PlaybackStateCompat playbackState = new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_NONE, 0, 0)
                .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE)
                .build();
        mediaSession.setPlaybackState(playbackState);
        mediaSession.setActive(true);
        // handleMediaButton uses both of these, so it works only after onCreate has run.
        clickRunnable = new ClickCountRunnable(this);
        handler = new Handler();
        // Registration comes last because observer callbacks use the session built above.
        this.player.addObserver(this);
    }

    @Override
    public void onDestroy() {
        player.removeObserver(this);
        mediaSession.release();
        super.onDestroy();
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // A null root refuses every media-browser connection.
        return null;
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each new player starts this service from its constructor; a new video player takes the
        // session over from the one before it.
        if (VideoPlayerImpl.videoInstance != null && VideoPlayerImpl.videoInstance != player) {
            player = VideoPlayerImpl.videoInstance;
            player.addObserver(this);
        }
        if (intent != null) {
            if (intent.hasExtra(Intent.EXTRA_KEY_EVENT)) {
                KeyEvent keyEvent = (KeyEvent) intent.getExtras().get(Intent.EXTRA_KEY_EVENT);
                // A missing key event becomes code 0, which matches no case and is ignored.
                int keyCode = keyEvent != null ? keyEvent.getKeyCode() : 0;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_MEDIA_STOP:
                        // Stopping removes the notification and ends the service.
                        player.stop();
                        updateForeground(true);
                        stopSelf();
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        player.togglePlayPause();
                        break;
                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                        player.next();
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                        player.previous();
                        break;
                }
            }
        }
        // The system does not recreate the service if it is killed.
        return Service.START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Removing the app's task from recents stops playback.
        player.stop();
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onItemChanged(PlayerItem playerItem) {
        // The item's three titles become the session's title, artist and album.
        mediaSession.setMetadata(new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, playerItem.getBigTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, playerItem.getSecondTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, playerItem.getThirdTitle())
                .build());
        mediaSession.setActive(true);
    }

    @Override
    public void onStateChanged(PlayerState playerState) {
        switch (playerState) {
            case PLAY:
                // Playback state always reports position 0 and speed 0.
                PlaybackStateCompat playbackState = new PlaybackStateCompat.Builder()
                        .setState(PlaybackStateCompat.STATE_PLAYING, 0, 0.0f)
                        .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE)
                        .build();
                mediaSession.setPlaybackState(playbackState);
                // Only this branch enters the foreground and acquires the Wi-Fi lock.
                startForegroundPlayback();
                break;
            case PAUSE:
                PlaybackStateCompat playbackState2 = new PlaybackStateCompat.Builder()
                        .setState(PlaybackStateCompat.STATE_PAUSED, 0, 0.0f)
                        .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE)
                        .build();
                mediaSession.setPlaybackState(playbackState2);
                // The notification is kept, but the service leaves the foreground.
                updateForeground(false);
                break;
            case STOP:
                PlaybackStateCompat playbackState3 = new PlaybackStateCompat.Builder()
                        .setState(PlaybackStateCompat.STATE_STOPPED, 0, 0.0f)
                        .setActions(PlaybackStateCompat.ACTION_PLAY)
                        .build();
                mediaSession.setPlaybackState(playbackState3);
                // The notification is removed together with the foreground state.
                updateForeground(true);
                break;
        }
    }

    @Override
    public void onLoopStateChanged(LoopState loopState) {

    }

    @Override
    public void onShuffleStateChanged(ShuffleState shuffleState) {

    }

    public final void startForegroundPlayback() {
        if (wifiLock != null && !wifiLock.isHeld())
            wifiLock.acquire();

        // Notification id 48 is shared with updateForeground, so the same notification is replaced
        // rather than duplicated.
        startForeground(
                48,
                NotificationHandler.buildNotification(this, mediaSession));
    }

    /**
     * With false, the notification is reposted and stopForeground(false) keeps it visible after
     * the service leaves the foreground; with true, it is removed. The Wi-Fi lock is released in
     * both cases.
     */
    public final void updateForeground(boolean makeBackgroundPlay) {
        if (wifiLock != null && wifiLock.isHeld())
            wifiLock.release();
        if (!makeBackgroundPlay)
            startForeground(
                    48,
                    NotificationHandler.buildNotification(this, mediaSession));
        stopForeground(makeBackgroundPlay);
    }

    // Counts repeated button presses; the count is evaluated after a short delay
    public final void handleMediaButton(KeyEvent event) {
        // Each press cancels the pending evaluation and schedules a new one, so three presses 200
        // ms apart run clickRunnable once, 500 ms after the last, with clickCount 3.
        handler.removeCallbacks(clickRunnable);
        clickCount++;
        handler.postDelayed(clickRunnable, 500);
    }
}
