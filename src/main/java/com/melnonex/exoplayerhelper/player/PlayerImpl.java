/*
 * Plays a playlist of PlayerItems through one ExoPlayer with a single audio renderer and reports
 * state to observers. setPlaylist, next and previous choose an item, and playItem calls
 * prepareSource to build a new sample source (file or HTTP, with the stored headers) and prepare
 * the player. ExoPlayer's onPlayerStateChanged callbacks then request audio focus while preparing,
 * start playback on READY if focus is held, and advance on ENDED. After construction, state
 * changes go through setState, which sends the full state to every observer, while a Handler
 * re-posts ProgressRunnable every 200 ms. stop releases the player and clears the static instance.
 */
package com.melnonex.exoplayerhelper.player;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.widget.MediaController;

import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.extractor.Extractor;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.FileDataSource;
import com.google.android.exoplayer.upstream.HttpDataSource;
import com.google.android.exoplayer.util.PlayerControl;
import com.melnonex.exoplayerhelper.player.audioservices.AudioFocusHandler;
import com.melnonex.exoplayerhelper.player.audioservices.AudioFocusHandlerImpl;
import com.melnonex.exoplayerhelper.player.audioservices.AudioFocusListener;
import com.melnonex.exoplayerhelper.player.enums.LoopState;
import com.melnonex.exoplayerhelper.player.enums.PlayerState;
import com.melnonex.exoplayerhelper.player.enums.ShuffleState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class PlayerImpl implements Player, AudioFocusListener, ExoPlayer.Listener {

    /**
     * Shared instance handed out by getInstance; stop sets it back to null so a later call builds
     * a new player.
     */
    public static Player instance;

    public Context context;
    public PlayerItem currentItem;
    /**
     * Player-level state reported to observers; starts at ENDED.
     */
    public PlayerState state;
    public LoopState loopState;
    public ShuffleState shuffleState;

    public ArrayList<PlayerObserver> observers;
    public List<? extends PlayerItem> playlist;
    public List<? extends PlayerItem> shuffledPlaylist;
    /**
     * Position in playlist, or in shuffledPlaylist under SHUFFLE; setPlaylist resets it to 0.
     */
    public int currentIndex;
    public MediaCodecAudioTrackRenderer audioRenderer;
    public ExoPlayer exoPlayer;
    public long duration = 0;
    /**
     * Null until the first prepareSource, which is why play and pause check it.
     */
    public MediaController.MediaPlayerControl playerControl;
    public final DataSource fileDataSource;
    public final HttpDataSource httpDataSource;
    public Handler handler;
    /**
     * Last focus constant received or returned by requestFocus; the initial 0 matches none of the
     * gain constants, so hasAudioFocus is false until focus arrives.
     */
    public int audioFocusState;
    public AudioFocusHandler audioFocusHandler;
    public ProgressObserver progressObserver;
    public ProgressRunnable progressRunnable;
    /**
     * Lets READY handling run only on entry to READY rather than on every READY callback.
     */
    public int lastPlaybackState;
    public ExtractorSampleSource sampleSource;

    /**
     * Copied into httpDataSource at each prepareSource, so a header set here applies from the next
     * prepared item on.
     */
    public final Map<String, String> headers = new HashMap<>();

    @Override
    public void setHeader(String key, String value) {
        headers.put(key, value);
    }

    public static Player getInstance(Context context) {
        // Lazily creates the single shared player instance
        if (instance == null) {
            // The second null check inside the lock keeps two threads that both saw null from
            // creating two players; later calls ignore their context argument.
            synchronized (PlayerImpl.class) {
                if (instance == null) {
                    instance = new PlayerImpl(context);
                }
            }
        }
        return instance;
    }

    /**
     * Sets up an OkHttp client with a 1024000-byte response cache in the app cache directory, an
     * ExoPlayer with two renderer slots, and a Handler on the calling thread's Looper, then starts
     * MediaSessionService. Nothing is prepared until an item is played.
     */
    public PlayerImpl(Context context) {
        this.state = PlayerState.ENDED;
        this.loopState = LoopState.NO_REPEAT;
        this.shuffleState = ShuffleState.NO_SHUFFLE;
        this.context = context;
        this.observers = new ArrayList<PlayerObserver>();
        this.duration = 0;

        OkHttpClient  client = new OkHttpClient.Builder()
                .cache(new Cache(context.getCacheDir(), 1024000))
                .build();
        this.httpDataSource = new OkHttpDataSource(client, "android", null);
        this.fileDataSource = new FileDataSource();

        this.exoPlayer = ExoPlayer.Factory.newInstance(2);
        this.handler = new Handler();
        this.progressRunnable = new ProgressRunnable();
        context.startService(new Intent(context, MediaSessionService.class));
    }

    @Override public void setUri(Uri uri) {}

    /**
     * Goes to the current item's audio renderer; the value is not stored, so the renderer built
     * for a later item does not receive it.
     */
    @Override public void setVolume(float volume) {
        exoPlayer.sendMessage(audioRenderer, MediaCodecAudioTrackRenderer.MSG_SET_VOLUME, volume);
    }

    /**
     * Only PLAY leads to pause; every other state, PAUSE, READY and ENDED included, calls play.
     */
    @Override public synchronized void togglePlayPause() {
        switch (state) {
            case PLAY:
                pause();
                break;
            default:
                play();
                break;
        }
    }

    @Override public void onAudioFocusRelease() {}

    @Override public void onFocusLossCanDuck() {
        audioFocusState = AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK;
    }

    @Override public void onFocusGainDuck() {
        audioFocusState = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK;
    }

    /**
     * Pauses through playerControl directly rather than pause(), so state stays unchanged and
     * observers are not told.
     */
    @Override public void onFocusLossTransient() {
        audioFocusState = AudioManager.AUDIOFOCUS_LOSS_TRANSIENT;
        if(playerControl.isPlaying()) {
            playerControl.pause();
        }
    }

    @Override public void play() {
        if(playerControl != null) {
            this.playerControl.start();
            setState(PlayerState.PLAY);
        }
    }

    @Override public void onFocusPause() {
        this.playerControl.pause();
    }

    @Override public void onFocusGain() {

        audioFocusState = AudioManager.AUDIOFOCUS_GAIN;
        // Resumes only when exoPlayer.getPlayWhenReady() holds and the player is in STATE_READY.
        if(exoPlayer.getPlayWhenReady() &&
                exoPlayer.getPlaybackState() == ExoPlayer.STATE_READY) {
            this.playerControl.start();
        }
    }

    @Override public void onFocusGainTransient() {
        audioFocusState = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT;
    }

    @Override public void onFocusLoss() {
        audioFocusState = AudioManager.AUDIOFOCUS_LOSS;
        if(playerControl.isPlaying()) {
            playerControl.pause();
        }
    }

    @Override public void previous() {
        skipToPrevious();
    }

    /**
     * More than 1.5 s into a track of known duration, previous restarts it instead of moving.
     * Otherwise the index steps back and wraps: with 5 items, index 0 becomes 5, then 4.
     */
    public final void skipToPrevious() {

        if(exoPlayer.getDuration() != ExoPlayer.UNKNOWN_TIME && exoPlayer.getCurrentPosition() > 1500) {
            this.exoPlayer.seekTo(0L);
            return;
        }

        if (this.playlist == null || this.playlist.size() == 0) {
            return;
        }

        if(currentIndex == 0) {
            currentIndex = playlist.size();
        }
        currentIndex--;
        // loopState is not consulted here; previous always moves one item back.
        switch (shuffleState) {

            case SHUFFLE:

                this.playItem(shuffledPlaylist.get(currentIndex));
                break;

            case NO_SHUFFLE:
                this.playItem(playlist.get(currentIndex));
                break;
        }

        notifyObservers();
    }

    /**
     * Any gain counts, transient and may-duck included; losses and the initial 0 do not.
     */
    public boolean hasAudioFocus() {
        return audioFocusState == AudioManager.AUDIOFOCUS_GAIN
                || audioFocusState == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                || audioFocusState == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK;
    }

    /**
     * Separates transient grants from a permanent AUDIOFOCUS_GAIN.
     */
    public boolean isAudioFocusTransient() {
        return audioFocusState == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                || audioFocusState == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK;
    }

    @Override public void next() {
        this.moveToNext(true);
    }

    /**
     * Sends the whole state, not just what changed, and skips onItemChanged while no item is set.
     * The size is read once, so an observer added during the loop is not called in this round.
     */
    public void notifyObservers() {
        PlayerObserver observer;
        int size = observers.size();
        for (int i = 0; i < size; i++) {
            observer = observers.get(i);
            if (this.currentItem != null) {
                observer.onItemChanged(currentItem);
            }
            observer.onStateChanged(state);
            observer.onLoopStateChanged(loopState);
            observer.onShuffleStateChanged(shuffleState);
        }
    }

    /**
     * Pushes both playback and buffered positions, in milliseconds, from exoPlayer; runs on each
     * progress tick.
     */
    public void updateProgress() {
        long position = this.exoPlayer.getCurrentPosition();
        if(progressObserver != null) {
            progressObserver.onProgressChanged(position);
            progressObserver.onBufferedChanged(exoPlayer.getBufferedPosition());
        }
    }

    @Override
    public void pause() {
        if(playerControl != null) {
            playerControl.pause();
            setState(PlayerState.PAUSE);
        }
    }

    @Override
    public void seekTo(int ms) {
        this.exoPlayer.seekTo(ms);
    }

    @Override
    public void stop() {

        // Once exoPlayer is released this object cannot play again. Pending callbacks are removed
        // before handler is cleared because ProgressRunnable.run posts through handler.
        exoPlayer.stop();
        exoPlayer.release();
        if(handler != null) handler.removeCallbacksAndMessages(null);
        if(audioFocusHandler != null) {
            audioFocusHandler.release(context);
            audioFocusHandler = null;
        }
        setState(PlayerState.STOP);
        instance = null;
        handler = null;
        progressRunnable = null;
    }

    /**
     * Notifies specific observer with current state
     * (Does not add the observer internally for further
     * state changes)
     *
     * @param observer the observer to notify
     */
    public void notifyObserver(PlayerObserver observer) {
        if(observer != null) {
            observer.onStateChanged(state);
            if (this.currentItem != null) {
                observer.onItemChanged(currentItem);
            }
            observer.onLoopStateChanged(loopState);
            observer.onShuffleStateChanged(shuffleState);
        }
    }

    @Override
    public void setPlaylist(List<? extends PlayerItem> playlist) {
        this.playlist = playlist;
        this.currentIndex = 0;
        // A null or empty list only resets the index and leaves the current item playing.
        if(this.playlist != null && playlist.size() > 0) {
            playItem(this.playlist.get(0));
            notifyObservers();
        }
    }

    @Override
    public PlayerState getState() {
        return state;
    }

    @Override
    public void addObserver(PlayerObserver observer) {
        // Null and duplicates are ignored; a newly added observer receives the current state at
        // once.
        if(observer != null) {
            if(!observers.contains(observer)) {
                this.observers.add(observer);
                notifyObserver(observer);
            }
        }
    }

    @Override
    public void removeObserver(PlayerObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void setProgressObserver(ProgressObserver progressObserver) {

        // With null, the runnable stops re-posting and all pending handler callbacks are removed.
        // With an observer, the runnable is marked resumed and the duration is sent at once.
        // Resuming posts nothing, so ticks restart at the next prepareSource.
        this.progressObserver = progressObserver;

        if(progressObserver == null) {
            progressRunnable.pause();
            handler.removeCallbacksAndMessages(null);
        }
        else {
            progressRunnable.resume();
            progressObserver.onDurationChanged(exoPlayer.getDuration());
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        switch (playbackState) {

            case ExoPlayer.STATE_PREPARING:
                // Focus is requested on each preparation unless a full gain is already held, and
                // the handler's result becomes the focus state.
                if(audioFocusState != AudioManager.AUDIOFOCUS_GAIN) {
                    audioFocusState = audioFocusHandler.requestFocus(AudioManager.STREAM_MUSIC);
                }
                break;

            case ExoPlayer.STATE_ENDED:
                setState(PlayerState.ENDED);
                // A transient focus gain is given up when an item ends.
                if(isAudioFocusTransient()) {
                    audioFocusHandler.abandonFocus();
                }
                // The progress loop stops before advancing; the next item's prepareSource posts it
                // again.
                handler.removeCallbacks(progressRunnable);
                moveToNext(false);
                break;

            case ExoPlayer.STATE_IDLE:

                break;

            case ExoPlayer.STATE_READY:
                // On entry to READY, READY is published; PLAY follows only when focus is held,
                // otherwise the item waits in READY.
                if(lastPlaybackState != ExoPlayer.STATE_READY) {

                    setState(PlayerState.READY);
                    if(hasAudioFocus()) {
                        this.playerControl.start();
                        setState(PlayerState.PLAY);
                    }
                }
                break;

            case ExoPlayer.STATE_BUFFERING:
                // Each BUFFERING callback refreshes duration and pushes it to the progress
                // observer.
                duration = exoPlayer.getDuration();
                if(progressObserver != null) {
                    progressObserver.onDurationChanged(duration);
                }
                break;
        }

        lastPlaybackState = playbackState;
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        setState(PlayerState.ERROR);
        // Advancing without force means an error on the last item of a NO_REPEAT playlist stops
        // there; under REPEAT_ONE it stops on the failing item.
        if (loopState != LoopState.REPEAT_ONE) {
            moveToNext(false);
        }
        e.printStackTrace();
    }

    /**
     * Move to next track in playlist.
     *
     * @param force indicates that it is called by user (next button usually)
     */
    public final void moveToNext(boolean force) {

        if (this.playlist == null || this.playlist.size() == 0) {
            return;
        }

        // An automatic advance (force false) stops at the last item under NO_REPEAT, while a user
        // next wraps to the first.
        if (this.loopState == LoopState.NO_REPEAT && !force && this.currentIndex == this.playlist.size() - 1) {
            return;
        }

        // REPEAT_ONE keeps the index, even for a user next, so the same item is prepared again.
        // Other loop states step and wrap: with 3 items, index 2 becomes -1, then 0.
        if (this.loopState != LoopState.REPEAT_ONE) {
            if (this.currentIndex == this.playlist.size() - 1) {
                this.currentIndex = -1;
            }
            this.currentIndex++;
        }

        switch (shuffleState) {

            case SHUFFLE:
                this.playItem(shuffledPlaylist.get(currentIndex));
                break;

            case NO_SHUFFLE:
                this.playItem(playlist.get(currentIndex));
                break;
        }
    }

    public final void playItem(PlayerItem item) {

        // Set before prepareSource so the PREPARING notification sent inside it already carries
        // the new item.
        this.currentItem = item;
        this.prepareSource(item.getUri(), item.isOffline());
        notifyObservers();
    }

    /**
     * Notifies only on an actual change; repeating the current state is silent.
     */
    public void setState(PlayerState newState) {
        if (this.state != newState) {
            this.state = newState;
            this.notifyObservers();
        }
    }

    /**
     * Builds a fresh pipeline for uri. Offline items read through FileDataSource and others
     * through the shared httpDataSource with the stored headers, with MP3 then MP4 extractors
     * tried. The renderer is prepared into the existing exoPlayer, which is rewound to 0.
     * addListener is called on every preparation, the progress loop is posted 200 ms later, and
     * the focus handler is created on first use only.
     */
    public void prepareSource(Uri uri, boolean isOffline) {

        // The same 10,240,000-byte value sizes each allocation and the sample source's requested
        // buffer.
        DefaultAllocator allocator =
                new DefaultAllocator(10240 * 1000);

        for(String key: headers.keySet()) {
            httpDataSource.setRequestProperty(key, headers.get(key));
        }

        sampleSource =
                new ExtractorSampleSource(uri, isOffline ? fileDataSource : httpDataSource , allocator,
                        10240 * 1000,
                        new Extractor[]{new Mp3Extractor(), new Mp4Extractor()});

        audioRenderer =	new MediaCodecAudioTrackRenderer(sampleSource,
                MediaCodecSelector.DEFAULT);


        setState(PlayerState.PREPARING);
        exoPlayer.prepare(new TrackRenderer[]{audioRenderer});
        exoPlayer.seekTo(0L);
        exoPlayer.addListener(this);
        playerControl = new PlayerControl(exoPlayer);
        progressRunnable.start();
        handler.postDelayed(progressRunnable, 200);
        if(audioFocusHandler == null) {
            audioFocusHandler = new AudioFocusHandlerImpl(context, this);
        }

    }

    /**
     * Each run reports progress once, then re-posts itself after 200 ms unless paused. A paused
     * runnable still makes that one update; removing callbacks from handler is what cancels a tick
     * already posted.
     */
    protected class ProgressRunnable implements Runnable {

        public boolean paused = false;

        public ProgressRunnable() {}

        public void resume() {
            paused = false;
        }

        public void pause() {
            paused = true;
        }

        public void start() {

        }

        @Override
        public void run() {
            updateProgress();
            if (paused) {
                return;
            }
            handler.postDelayed(this, 200);
        }
    }
}
