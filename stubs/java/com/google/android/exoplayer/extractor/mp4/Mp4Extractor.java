// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.extractor.mp4.Mp4Extractor (only 2.x is served).
package com.google.android.exoplayer.extractor.mp4;

import com.google.android.exoplayer.extractor.Extractor;

public final class Mp4Extractor implements Extractor {
}
