// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.upstream.DataSpec (only 2.x is served).
package com.google.android.exoplayer.upstream;

import android.net.Uri;

public final class DataSpec {

    public static final int FLAG_ALLOW_GZIP = 1;

    public final Uri uri;
    public final byte[] postBody;
    public final long absoluteStreamPosition;
    public final long position;
    /** Or -1 if unknown. */
    public final long length;
    public final String key;
    public final int flags;

    public DataSpec(Uri uri, byte[] postBody, long absoluteStreamPosition, long position, long length, String key,
            int flags) {
        // Unchecked here; r1 asserts the positions are non-negative.
        this.uri = uri;
        this.postBody = postBody;
        this.absoluteStreamPosition = absoluteStreamPosition;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }
}
