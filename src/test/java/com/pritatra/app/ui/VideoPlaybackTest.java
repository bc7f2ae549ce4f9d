package com.pritatra.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.firebase.iid.FirebaseInstanceId;
import com.melnonex.exoplayerhelper.player.MediaSessionService;
import com.melnonex.exoplayerhelper.player.PlayerImpl;
import com.melnonex.exoplayerhelper.player.VideoPlayerImpl;
import com.melnonex.exoplayerhelper.player.enums.PlayerState;
import com.melnonex.exoplayerhelper.player.receivers.RemoteReceiver;
import com.pritatra.app.R;
import com.pritatra.app.TestApp;
import com.pritatra.app.ui.activity.MainActivity;
import com.pritatra.app.ui.activity.SingleVideoActivity;
import com.pritatra.app.ui.fragment.VideoPlayerFragment;
import com.pritatra.app.util.Utils;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Playback on the content screen, as a paid user plays a video: the player fetches the file from
 * the stand-in server and reports through the screen's observers.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlaybackTest {

    MainActivity main;
    ActivityController<SingleVideoActivity> controller;
    VideoPlayerFragment player;

    @Before
    public void logIn() throws Exception {
        // These statics outlive a single test, so they are cleared for the screen to build its own
        // player.
        VideoPlayerImpl.videoInstance = null;
        PlayerImpl.instance = null;
        TestApp.start();
        main = TestApp.logIn("09123000002");
    }

    @After
    public void reset() {
        TestApp.stop();
    }

    /** Opens the content, lets the device give the player its surface, and taps play. */
    void play(int id) throws Exception {
        open(id);
        play();
    }

    void open(int id) {
        Intent intent = new Intent(main, SingleVideoActivity.class).putExtra("id", id).putExtra("type", "ورزش");
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(SingleVideoActivity.class, intent).setup();
        TestApp.idle();
        player = controller.get().playerFragment;
        // Robolectric's fake holder does not call surfaceCreated by itself, so each registered
        // callback gets it by hand.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(player.binding.surfaceView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // A device's surface takes the size of its laid-out view.
        holder.emitSurfaceChanged(PixelFormat.RGBA_8888, player.binding.surfaceView.getWidth(), player.binding.surfaceView.getHeight());
    }

    void play() throws Exception {
        player.binding.playButton.performClick();
        // The player works on its own threads, so its state is polled instead of read once.
        waitFor(() -> player.player.getState() == PlayerState.PLAY);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms plus idling, about 5 s. The assert then fails if the state
        // was never reached.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            TestApp.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    List<String> fetches() {
        return TestApp.server.mediaFetches();
    }

    String fetched(String file) {
        // The server records each fetch as the file name, the user's token and the Firebase
        // instance id, joined by spaces.
        return file + " " + Utils.getToken(main) + " " + FirebaseInstanceId.getInstance().getId();
    }

    @Test
    public void playFetchesTheFileWithTheUsersTokenAndShowsPlaying() throws Exception {
        play(104);

        assertEquals(fetched("video-104-1.mp4"), fetches().get(fetches().size() - 1));
        assertEquals(View.GONE, player.binding.playButton.getVisibility());
        assertEquals(View.GONE, player.binding.loadingView.getVisibility());
        // While playing, the button shows R.drawable.puse.
        assertEquals(R.drawable.puse, shadowOf(player.binding.musicPlayButton.getDrawable()).getCreatedFromResId());
        assertTrue((controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // The player keeps its 16:9 height with the controls over it: the content's title is still in sight.
        View title = controller.get().binding.titleLayout;
        Rect shown = new Rect();
        // A fully visible title gives a visible rect of its whole height, so nothing covers or
        // clips it.
        assertTrue(title.getGlobalVisibleRect(shown) && shown.height() == title.getHeight());
    }

    @Test
    public void pauseAndPlayAgain() throws Exception {
        play(104);

        player.binding.musicPlayButton.performClick();
        assertEquals(PlayerState.PAUSE, player.player.getState());
        assertEquals(R.drawable.ic_play, shadowOf(player.binding.musicPlayButton.getDrawable()).getCreatedFromResId());
        // On pause the controls stay up rather than hiding.
        assertEquals(View.VISIBLE, player.binding.playerControlLayout.getVisibility());

        player.binding.musicPlayButton.performClick();
        assertEquals(PlayerState.PLAY, player.player.getState());
    }

    @Test
    public void seekMovesThePosition() throws Exception {
        play(104);

        // The stand-in's 16 KB file lasts 16 s.
        assertTrue(player.binding.musicSeekBar.getMax() > 16000);
        // A user seek to 12000 ms. The 200 ms idle lets it land, and elapsed time shows as m:ss,
        // "0:12".
        player.onProgressChanged(player.binding.musicSeekBar, 12000, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("0:12", player.binding.timeElapsedText.getText().toString());
        assertTrue(player.binding.musicSeekBar.getProgress() >= 12000);
    }

    @Test
    public void theLengthShowsTwoDigitSeconds() throws Exception {
        open(104);
        player.onDurationChanged(65000);
        // 65000 ms is 1 min 5 s, shown with two-digit minutes as "01:05", unlike the elapsed text.
        assertEquals("01:05", player.binding.timeLengthText.getText().toString());
    }

    @Test
    public void anotherQualitySwitchesTheFile() throws Exception {
        play(104);

        player.binding.qualityButton.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView qualities = (ListView) popup.getContentView();
        assertEquals(2, qualities.getAdapter().getCount());
        // Position 1 is the second quality, served as file video-104-2.mp4: position i maps to
        // suffix i + 1.
        assertEquals("۷۲۰p", qualities.getAdapter().getItem(1).toString());
        qualities.performItemClick(qualities.getAdapter().getView(1, null, qualities), 1, 1);

        waitFor(() -> fetches().get(fetches().size() - 1).equals(fetched("video-104-2.mp4")));
        waitFor(() -> player.player.getState() == PlayerState.PLAY);
    }

    @Test
    public void nextPlaysTheNextPart() throws Exception {
        play(102);
        // Content 102 starts with its demo file, and "next" moves to part 1.
        assertEquals(fetched("video-102-demo.mp4"), fetches().get(fetches().size() - 1));

        player.binding.nextButton.performClick();
        waitFor(() -> fetches().get(fetches().size() - 1).equals(fetched("video-102-1.mp4")));
        assertEquals(1, player.attachmentIndex);
    }

    @Test
    public void volumeMutesAndRestores() throws Exception {
        play(104);
        VideoPlayerImpl video = (VideoPlayerImpl) player.player;

        player.binding.volumeButton.performClick();
        // The second message sent to the audio renderer carries the volume: 0 muted, 1 restored.
        assertEquals(0f, video.audioRenderer.messages.get(1));
        // While muted the button shows R.drawable.ic_volume.
        assertEquals(R.drawable.ic_volume, shadowOf(player.binding.volumeButton.getDrawable()).getCreatedFromResId());

        player.binding.volumeButton.performClick();
        assertEquals(1f, video.audioRenderer.messages.get(1));
    }

    @Test
    public void fullScreenShowsAndLeaves() throws Exception {
        play(104);
        SingleVideoActivity activity = controller.get();

        assertEquals(View.VISIBLE, player.binding.fullScreenButton.getVisibility());
        player.binding.fullScreenButton.performClick();
        // Robolectric does not turn the device on request, so turn() applies the new orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        turn("+land");
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(View.GONE, activity.binding.appBarLayout.getVisibility());

        player.binding.fullScreenButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        turn("+port");
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(View.VISIBLE, activity.binding.appBarLayout.getVisibility());
        // Back in portrait the surface spans the portrait width at 16:9.
        assertEquals(320, player.binding.surfaceView.getWidth());
        assertEquals(180, player.binding.surfaceView.getHeight());
    }

    /** Turns the device with its display, as a real turn does. */
    void turn(String orientation) {
        // Qualifiers come first so the configuration change carries the new orientation.
        RuntimeEnvironment.setQualifiers(orientation);
        controller.configurationChange();
        TestApp.idle();
    }

    /** The service as Android starts it, right after the newest player sent its intent. */
    MediaSessionService session(MediaSessionService running) {
        // Each call takes started services off the queue, skipping other services, so a start of
        // this service must be waiting.
        Intent start;
        do {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!start.getComponent().getClassName().equals(MediaSessionService.class.getName()));
        if (running != null) {
            // A service already running gets the start as a further command, startId 2, instead of
            // being built again.
            running.onStartCommand(start, 0, 2);
            return running;
        }
        return Robolectric.buildService(MediaSessionService.class, start).create().startCommand(0, 1).get();
    }

    int sessionState(MediaSessionService service) {
        return service.mediaSession.getController().getPlaybackState().getState();
    }

    @Test
    public void theSessionFollowsThePlayerAndAMediaButtonOrTheNotificationTogglesPlay() throws Exception {
        open(104);
        MediaSessionService service = session(null);
        play();
        assertSame(player.player, service.player);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, sessionState(service));
        // While playing, the first notification action is the toggle, with the pause title.
        assertEquals("مکث", shadowOf(service).getLastForegroundNotification().actions[0].title.toString());

        // One press of a headset button: its down and up events.
        RemoteReceiver receiver = new RemoteReceiver();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            receiver.onReceive(main, new Intent(Intent.ACTION_MEDIA_BUTTON)
                    .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)));
        }
        // The receiver asks for the service again, and the start goes to the one already running.
        session(service);
        // A down and up pair makes only one start.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(PlayerState.PAUSE, player.player.getState());
        assertEquals(R.drawable.ic_play, shadowOf(player.binding.musicPlayButton.getDrawable()).getCreatedFromResId());
        assertEquals(PlaybackStateCompat.STATE_PAUSED, sessionState(service));
        // On pause the service leaves the foreground but keeps its notification, which is read
        // next.
        assertTrue(shadowOf(service).isForegroundStopped());

        Notification.Action play = shadowOf(service).getLastForegroundNotification().actions[0];
        assertEquals("پخش", play.title.toString());
        // The action's pending intent holds the intent the service would receive, delivered here
        // directly.
        service.onStartCommand(shadowOf(play.actionIntent).getSavedIntent(), 0, 3);
        assertEquals(PlayerState.PLAY, player.player.getState());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, sessionState(service));
    }

    @Test
    public void aMediaButtonStartsTheSessionAnewOnceItsServiceHasStopped() throws Exception {
        open(104);
        MediaSessionService stopped = session(null);
        play();
        // The service is destroyed by hand, so the next media button must start it anew.
        stopped.onDestroy();

        new RemoteReceiver().onReceive(main, new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)));
        MediaSessionService service = session(null);
        assertEquals(PlayerState.PAUSE, player.player.getState());
        assertEquals(PlaybackStateCompat.STATE_PAUSED, sessionState(service));
    }

    @Test
    public void removingTheTaskStopsThePlayerAndTheNextPlayerTakesTheSession() throws Exception {
        open(104);
        MediaSessionService service = session(null);
        play();

        // Android may pass a null intent to onTaskRemoved.
        service.onTaskRemoved(null);
        assertEquals(PlayerState.STOP, player.player.getState());
        assertTrue(shadowOf(service).getNotificationShouldRemoved());
        // Nothing was sent to the player once it was released.
        assertTrue(ShadowLog.getLogsForTag("ExoPlayerImpl").isEmpty());

        open(103);
        // The second screen's player sends its own start, and the same service takes it up.
        session(service);
        play();
        assertSame(player.player, service.player);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, sessionState(service));
    }

    @Test
    public void theStopKeyEndsTheSessionServiceWhichThenLeavesThePlayer() throws Exception {
        open(104);
        MediaSessionService service = session(null);
        play();
        VideoPlayerImpl video = (VideoPlayerImpl) player.player;

        // A stop key in a start command makes the service stop itself. Robolectric does not
        // destroy it, so onDestroy is called next.
        service.onStartCommand(new Intent().putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_STOP)), 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        service.onDestroy();
        // Once destroyed, the service no longer observes the player.
        assertFalse(video.observers.contains(service));
    }
}
