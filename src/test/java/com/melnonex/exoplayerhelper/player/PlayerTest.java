package com.melnonex.exoplayerhelper.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.HttpDataSource;
import com.melnonex.exoplayerhelper.player.enums.LoopState;
import com.melnonex.exoplayerhelper.player.enums.PlayerState;
import com.melnonex.exoplayerhelper.player.enums.ShuffleState;
import com.pritatra.app.TestApp;
import com.pritatra.app.model.FilesBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The audio player (PlayerImpl) and its HTTP data source, against the media the stand-in server
 * serves.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    Context context;
    PlayerImpl player;
    final List<PlayerState> states = new ArrayList<>();

    @Before
    public void start() throws Exception {
        context = TestApp.start();
        // Dropping the singleton gives each test a player built on this test's application.
        PlayerImpl.instance = null;
        player = (PlayerImpl) PlayerImpl.getInstance(context);
        player.addObserver(new PlayerObserver() {
            @Override
            public void onStateChanged(PlayerState state) {
                // Records only changes, so a state reported twice in a row appears once.
                if (states.isEmpty() || states.get(states.size() - 1) != state) {
                    states.add(state);
                }
            }

            @Override
            public void onItemChanged(PlayerItem item) {
            }

            @Override
            public void onLoopStateChanged(LoopState state) {
            }

            @Override
            public void onShuffleStateChanged(ShuffleState state) {
            }
        });
    }

    @After
    public void reset() {
        TestApp.stop();
    }

    List<FilesBean> items(String... names) {
        List<FilesBean> items = new ArrayList<>();
        for (String name : names) {
            FilesBean item = new FilesBean();
            item.setPath(TestApp.server.baseUrl() + "/media/" + name);
            items.add(item);
        }
        return items;
    }

    void waitFor(PlayerState state) throws InterruptedException {
        // Waits up to 500 rounds of 10 ms, about five seconds, running main-looper work each
        // round; on timeout the assert below reports the state reached.
        for (int i = 0; i < 500 && player.getState() != state; i++) {
            Thread.sleep(10);
            TestApp.idle();
        }
        assertEquals(state, player.getState());
    }

    @Test
    public void aPlaylistPlayedAfterAnotherStartsAtItsFirstItem() {
        player.setPlaylist(items("video-101-1.mp4", "video-101-2.mp4", "video-103-1.mp4"));
        player.next();
        player.next();

        List<FilesBean> second = items("video-103-1.mp4", "video-101-2.mp4", "video-101-1.mp4");
        player.setPlaylist(second);
        // A new playlist starts at its own first item, whatever item the old one had reached.
        assertSame(second.get(0), player.currentItem);
        player.next();
        assertSame(second.get(1), player.currentItem);
    }

    @Test
    public void playingGoesThroughPreparingAndReadyAndFollowsPauseAndStop() throws Exception {
        player.setPlaylist(items("video-101-1.mp4"));
        waitFor(PlayerState.PLAY);
        player.pause();
        player.togglePlayPause();
        player.stop();

        // PAUSE followed by a toggle resumes to PLAY before stop.
        List<PlayerState> expected = List.of(PlayerState.ENDED, PlayerState.PREPARING, PlayerState.READY,
                PlayerState.PLAY, PlayerState.PAUSE, PlayerState.PLAY, PlayerState.STOP);
        assertEquals(expected, states);
    }

    @Test
    public void aFileTheServerRefusesEndsInError() throws Exception {
        OkHttpDataSource source = (OkHttpDataSource) player.httpDataSource;
        // The server refuses this file with 403 and a plain-text reply; the exception keeps both
        // the code and the headers.
        DataSpec paid = new DataSpec(Uri.parse(TestApp.server.baseUrl() + "/media/video-104-1.mp4"), null, 0, 0, -1, null, 0);
        try {
            source.open(paid);
            fail();
        } catch (HttpDataSource.InvalidResponseCodeException e) {
            assertEquals(403, e.responseCode);
            assertEquals(List.of("text/plain"), e.headerFields.get("content-type"));
        }
        // A failed open leaves nothing open to close.
        source.close();
        assertTrue(!source.opened);

        // A file the server does not have drives the player itself to ERROR.
        player.setPlaylist(items("video-999.mp4"));
        waitFor(PlayerState.ERROR);
    }

    @Test
    public void anItemThatEndsUnderFullFocusGivesWayToTheNext() throws Exception {
        List<FilesBean> items = items("video-101-1.mp4", "video-101-2.mp4");
        player.setPlaylist(items);
        waitFor(PlayerState.PLAY);
        // Play has begun under full audio focus, the condition under which an ended item passes to
        // the next.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, player.audioFocusState);

        // The end of the first item, as ExoPlayer reports it.
        player.onPlayerStateChanged(true, ExoPlayer.STATE_ENDED);
        assertSame(items.get(1), player.currentItem);
        waitFor(PlayerState.PLAY);
    }

    @Test
    public void anErrorUnderRepeatOneStopsAtTheFailingItem() throws Exception {
        player.loopState = LoopState.REPEAT_ONE;
        player.setPlaylist(items("video-999.mp4"));
        waitFor(PlayerState.ERROR);
        // Half a second more of looper work: under REPEAT_ONE the failing item must not be
        // prepared again after ERROR.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            TestApp.idle();
        }
        assertEquals(List.of(PlayerState.ENDED, PlayerState.PREPARING, PlayerState.ERROR), states);
    }

    @Test
    public void previousWithoutItemsDoesNothing() {
        // Runs first with no playlist, then with an empty one; neither may throw or set an item.
        player.previous();
        player.setPlaylist(new ArrayList<FilesBean>());
        player.previous();
        assertNull(player.currentItem);
    }

    @Test
    public void threePressesOfAHeadsetButtonGoBackOnce() {
        List<FilesBean> items = items("video-101-1.mp4", "video-101-2.mp4", "video-103-1.mp4");
        player.setPlaylist(items);
        player.next();
        // Any video player left by an earlier test is dropped before the service is made.
        VideoPlayerImpl.videoInstance = null;
        MediaSessionService service = Robolectric.buildService(MediaSessionService.class).create().get();

        // Presses 300 ms apart, each within the 500 ms the count waits for.
        for (int i = 0; i < 4; i++) {
            if (i < 3) {
                service.handleMediaButton(null);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        // From the second item, three presses go back one item, to the first.
        assertSame(items.get(0), player.currentItem);
    }
}
