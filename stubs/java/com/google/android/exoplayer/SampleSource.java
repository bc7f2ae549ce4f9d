// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.SampleSource (only 2.x is served).
package com.google.android.exoplayer;

public interface SampleSource {
}
