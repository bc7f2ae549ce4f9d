// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.MediaCodecSelector (only 2.x is served).
package com.google.android.exoplayer;

public final class MediaCodecSelector {

    public static final MediaCodecSelector DEFAULT = new MediaCodecSelector();

    private MediaCodecSelector() {}
}
