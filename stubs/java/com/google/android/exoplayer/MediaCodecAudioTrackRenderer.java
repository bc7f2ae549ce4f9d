// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.MediaCodecAudioTrackRenderer (only 2.x is served).
package com.google.android.exoplayer;

import android.os.Handler;

import com.google.android.exoplayer.audio.AudioTrack;

public class MediaCodecAudioTrackRenderer extends MediaCodecTrackRenderer {

    public static final int MSG_SET_VOLUME = 1;

    public MediaCodecAudioTrackRenderer(SampleSource source, MediaCodecSelector selector) {
        this(source, selector, null, null);
    }

    public MediaCodecAudioTrackRenderer(SampleSource source, MediaCodecSelector selector, Handler eventHandler,
            EventListener eventListener) {
        // Listener ignored here; r1 reports audio track errors to it.
        super(source);
    }

    public interface EventListener extends MediaCodecTrackRenderer.EventListener {
        void onAudioTrackInitializationError(AudioTrack.InitializationException e);

        void onAudioTrackWriteError(AudioTrack.WriteException e);

        void onAudioTrackUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);
    }
}
