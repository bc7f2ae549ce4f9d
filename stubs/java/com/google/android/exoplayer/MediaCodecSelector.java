// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.MediaCodecSelector (only 2.x is served).
package com.google.android.exoplayer;

public final class MediaCodecSelector {

    /** DEFAULT. */
    public static final MediaCodecSelector a = new MediaCodecSelector();

    private MediaCodecSelector() {}
}
