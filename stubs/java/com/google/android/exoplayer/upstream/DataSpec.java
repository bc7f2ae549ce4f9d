// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.upstream.DataSpec (only 2.x is served). The fields keep
// the obfuscated names the project reads.
package com.google.android.exoplayer.upstream;

import android.net.Uri;

public final class DataSpec {

    public static final int FLAG_ALLOW_GZIP = 1;

    /** uri. */
    public final Uri a;
    /** postBody. */
    public final byte[] b;
    /** absoluteStreamPosition. */
    public final long c;
    /** position. */
    public final long d;
    /** length, or -1. */
    public final long e;
    /** key. */
    public final String f;
    /** flags. */
    public final int g;

    public DataSpec(Uri uri, byte[] postBody, long absoluteStreamPosition, long position, long length, String key,
            int flags) {
        this.a = uri;
        this.b = postBody;
        this.c = absoluteStreamPosition;
        this.d = position;
        this.e = length;
        this.f = key;
        this.g = flags;
    }
}
