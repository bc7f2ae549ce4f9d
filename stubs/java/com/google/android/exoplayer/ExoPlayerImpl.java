// Stand-in for ExoPlayer r1.x (only 2.x is served): the player behind ExoPlayer.Factory. It reads the DataSource
// of the renderers' ExtractorSampleSource on a loader thread and reports its states to the listeners on the thread
// that made it. It decodes nothing: the position is a clock that runs while it plays, and the duration is the
// length the DataSource reports, at a nominal 8 kbit/s (a byte a millisecond). Once released, it drops what it is
// sent, with the warning of a Handler on a dead thread, as r1 does. Like r1's loader, it reads only while the bytes it
// holds (none) do not exceed the requested buffer size, so a negative size keeps it buffering.
package com.google.android.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DataSpec;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.LockSupport;

final class ExoPlayerImpl implements ExoPlayer {

    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile int state = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private long clockStartMs;
    private volatile long durationMs = UNKNOWN_TIME;
    private boolean released;
    private volatile Thread loader;

    @Override
    public void prepare(TrackRenderer... renderers) {
        if (isReleased()) {
            return;
        }
        stopLoading();
        positionMs = 0;
        durationMs = UNKNOWN_TIME;
        ExtractorSampleSource source = null;
        for (TrackRenderer renderer : renderers) {
            if (renderer instanceof MediaCodecTrackRenderer
                    && ((MediaCodecTrackRenderer) renderer).source instanceof ExtractorSampleSource) {
                source = (ExtractorSampleSource) ((MediaCodecTrackRenderer) renderer).source;
                break;
            }
        }
        setState(STATE_PREPARING);
        final ExtractorSampleSource toRead = source;
        loader = new Thread(new Runnable() {
            @Override
            public void run() {
                load(toRead);
            }
        }, "ExoPlayer stand-in loader");
        loader.start();
    }

    private void load(ExtractorSampleSource source) {
        Thread self = Thread.currentThread();
        if (source == null) {
            post(self, STATE_READY, null);
            return;
        }
        DataSource dataSource = source.dataSource;
        try {
            // The DataSource length in bytes becomes the duration in ms here; r1 takes the
            // duration from the parsed media.
            durationMs = dataSource.open(new DataSpec(source.uri, null, 0, 0, -1, null, 0));
            post(self, STATE_BUFFERING, null);
            byte[] buffer = new byte[8192];
            boolean ready = false;
            while (loader == self && source.requestedBufferSize < 0) {
                LockSupport.parkNanos(10000000L);
            }
            while (loader == self && dataSource.read(buffer, 0, buffer.length) != -1) {
                if (!ready) {
                    post(self, STATE_READY, null);
                    ready = true;
                }
            }
            if (!ready) {
                post(self, STATE_READY, null);
            }
        } catch (IOException | RuntimeException e) {
            post(self, 0, new ExoPlaybackException(e));
        } finally {
            try {
                dataSource.close();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    private void post(final Thread from, final int newState, final ExoPlaybackException error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loader != from) {
                    return;
                }
                if (error != null) {
                    setState(STATE_IDLE);
                    for (Listener listener : listeners) {
                        listener.onPlayerError(error);
                    }
                } else {
                    setState(newState);
                }
            }
        });
    }

    private void setState(final int newState) {
        positionMs = getCurrentPosition();
        clockStartMs = SystemClock.elapsedRealtime();
        state = newState;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : listeners) {
                    listener.onPlayerStateChanged(playWhenReady, newState);
                }
            }
        });
    }

    private void stopLoading() {
        loader = null;
    }

    @Override
    public void sendMessage(ExoPlayerComponent target, int messageType, Object message) {
        if (isReleased()) {
            return;
        }
        try {
            if (target != null) {
                // Handled at once on the calling thread here; r1 hands the message to its playback
                // thread.
                target.handleMessage(messageType, message);
            }
        } catch (ExoPlaybackException e) {
            for (Listener listener : listeners) {
                listener.onPlayerError(e);
            }
        }
    }

    @Override
    public void seekTo(long positionMs) {
        if (isReleased()) {
            return;
        }
        this.positionMs = positionMs;
        clockStartMs = SystemClock.elapsedRealtime();
    }

    @Override
    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void release() {
        stop();
        listeners.clear();
        released = true;
    }

    private boolean isReleased() {
        if (released) {
            Log.w("ExoPlayerImpl", new IllegalStateException("Handler sending message to a Handler on a dead thread"));
        }
        return released;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (!isReleased() && this.playWhenReady != playWhenReady) {
            positionMs = getCurrentPosition();
            clockStartMs = SystemClock.elapsedRealtime();
            this.playWhenReady = playWhenReady;
            setState(state);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public long getBufferedPosition() {
        // Equals the playback position here; r1 reports how far ahead data is buffered.
        return getCurrentPosition();
    }

    @Override
    public void stop() {
        if (isReleased()) {
            return;
        }
        stopLoading();
        if (state != STATE_IDLE) {
            setState(STATE_IDLE);
        }
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public long getCurrentPosition() {
        // A clock since the last state change, capped at the duration; r1 reports the renderers'
        // decoded position.
        if (playWhenReady && state == STATE_READY) {
            long position = positionMs + SystemClock.elapsedRealtime() - clockStartMs;
            return durationMs == UNKNOWN_TIME ? position : Math.min(position, durationMs);
        }
        return positionMs;
    }
}
