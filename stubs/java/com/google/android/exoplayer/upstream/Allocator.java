// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.upstream.Allocator (only 2.x is served).
package com.google.android.exoplayer.upstream;

public interface Allocator {
}
