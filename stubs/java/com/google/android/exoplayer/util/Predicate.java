// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.util.Predicate (only 2.x is served).
package com.google.android.exoplayer.util;

public interface Predicate<T> {

    boolean evaluate(T input);
}
