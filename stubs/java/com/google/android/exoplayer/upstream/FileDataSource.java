// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.upstream.FileDataSource (only 2.x is served): reads a
// local file from the DataSpec's position.
package com.google.android.exoplayer.upstream;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileDataSource implements UriDataSource {

    private RandomAccessFile file;
    private String uri;
    private long bytesRemaining;

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri.toString();
        // IOExceptions pass through unwrapped here; r1 wraps them in FileDataSourceException.
        file = new RandomAccessFile(dataSpec.uri.getPath(), "r");
        file.seek(dataSpec.position);
        bytesRemaining = dataSpec.length == -1 ? file.length() - dataSpec.position : dataSpec.length;
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (bytesRemaining == 0) {
            return -1;
        }
        int read = file.read(buffer, offset, (int) Math.min(bytesRemaining, readLength));
        if (read > 0) {
            bytesRemaining -= read;
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        uri = null;
        if (file != null) {
            file.close();
            file = null;
        }
    }

    @Override
    public String getUri() {
        return uri;
    }
}
