// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.upstream.UriDataSource (only 2.x is served).
package com.google.android.exoplayer.upstream;

public interface UriDataSource extends DataSource {

    String getUri();
}
