// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.util.Assertions (only 2.x is served).
package com.google.android.exoplayer.util;

public final class Assertions {

    private Assertions() {}

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
