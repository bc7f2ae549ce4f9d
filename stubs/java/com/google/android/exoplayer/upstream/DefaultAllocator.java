// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.upstream.DefaultAllocator (only 2.x is served).
package com.google.android.exoplayer.upstream;

public final class DefaultAllocator implements Allocator {

    public final int individualAllocationSize;

    public DefaultAllocator(int individualAllocationSize) {
        this.individualAllocationSize = individualAllocationSize;
    }
}
