// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.extractor.mp3.Mp3Extractor (only 2.x is served).
package com.google.android.exoplayer.extractor.mp3;

import com.google.android.exoplayer.extractor.Extractor;

public final class Mp3Extractor implements Extractor {
}
