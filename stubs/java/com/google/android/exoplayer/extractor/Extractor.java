// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.extractor.Extractor (only 2.x is served).
package com.google.android.exoplayer.extractor;

public interface Extractor {
}
