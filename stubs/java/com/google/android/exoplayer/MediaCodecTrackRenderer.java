// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.MediaCodecTrackRenderer (only 2.x is served): a
// renderer that holds its sample source; it decodes nothing.
package com.google.android.exoplayer;

import android.media.MediaCodec;

public abstract class MediaCodecTrackRenderer extends TrackRenderer {

    public final SampleSource source;

    public MediaCodecTrackRenderer(SampleSource source) {
        this.source = source;
    }

    public static class DecoderInitializationException extends Exception {
    }

    public interface EventListener {
        void onDecoderInitializationError(DecoderInitializationException e);

        void onCryptoError(MediaCodec.CryptoException e);

        void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);
    }
}
