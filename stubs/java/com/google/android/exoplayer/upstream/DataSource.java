// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.upstream.DataSource (only 2.x is served).
package com.google.android.exoplayer.upstream;

import java.io.IOException;

public interface DataSource {

    /** The number of bytes that can be read, or -1 if unknown. */
    long open(DataSpec dataSpec) throws IOException;

    void close() throws IOException;

    int read(byte[] buffer, int offset, int readLength) throws IOException;
}
