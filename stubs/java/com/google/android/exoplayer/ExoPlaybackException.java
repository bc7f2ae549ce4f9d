// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.ExoPlaybackException (only 2.x is served).
package com.google.android.exoplayer;

public final class ExoPlaybackException extends Exception {

    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
