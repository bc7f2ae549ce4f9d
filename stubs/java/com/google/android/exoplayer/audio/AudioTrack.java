// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.audio.AudioTrack (only 2.x is served): its two
// exceptions.
package com.google.android.exoplayer.audio;

public final class AudioTrack {

    private AudioTrack() {}

    public static final class InitializationException extends Exception {
    }

    public static final class WriteException extends Exception {
    }
}
