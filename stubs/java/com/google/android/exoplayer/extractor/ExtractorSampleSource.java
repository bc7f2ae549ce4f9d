// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.extractor.ExtractorSampleSource (only 2.x is served):
// holds the uri and the DataSource that the player stand-in reads, and the requested buffer size.
package com.google.android.exoplayer.extractor;

import android.net.Uri;

import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.upstream.Allocator;
import com.google.android.exoplayer.upstream.DataSource;

public final class ExtractorSampleSource implements SampleSource {

    public final Uri uri;
    public final DataSource dataSource;
    public final int requestedBufferSize;

    public ExtractorSampleSource(Uri uri, DataSource dataSource, Allocator allocator, int requestedBufferSize,
            Extractor... extractors) {
        // Allocator and extractors are ignored; r1 parses with them.
        this.uri = uri;
        this.dataSource = dataSource;
        this.requestedBufferSize = requestedBufferSize;
    }
}
