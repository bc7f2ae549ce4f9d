/*
 * Caches one whole HTTP stream in memory and then serves every later open and read from that
 * memory. Until the stream is complete, each open goes to networkSource and each read copies the
 * received bytes into buffer at writePosition. After a close at which writePosition equals the
 * buffer length, complete is set. Opens then only move readPosition, and reads copy from buffer
 * until it is exhausted.
 */
package com.melnonex.exoplayerhelper.player;

import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.HttpDataSource;

public class CachedChunkDataSource implements HttpDataSource {

    public boolean complete;
    public OkHttpDataSource networkSource;
    public byte[] buffer;
    public long readPosition;
    public long writePosition;
    public DataSpec dataSpec;

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        long length;
        if (!complete) {
            this.dataSpec = dataSpec;
            // Writes start at the requested offset, so bytes received after a reopen land at their
            // real place in the stream.
            writePosition = dataSpec.position;
            length = networkSource.open(dataSpec);
            if (buffer == null) {
                // The buffer is created only on the first open, sized to position plus length, so
                // bytes written during earlier opens survive a reopen.
                buffer = new byte[(int) (dataSpec.position + length)];
            }
        } else {
            readPosition = dataSpec.position;
            // For example, a 1000-byte buffer reopened at 250 reports 750 bytes.
            length = buffer.length - readPosition;
        }
        return length;
    }

    @Override
    public void close() throws HttpDataSourceException {
        if (!complete) {
            networkSource.close();
            // Once the whole stream is buffered, later reads are served from memory
            if (writePosition == buffer.length) {
                complete = true;
            }
        }
    }

    @Override
    public String getUri() {
        return networkSource.getUri();
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
        if (!complete) {
            int read = networkSource.read(buffer, offset, readLength);
            if (read == -1) {
                return -1;
            }
            // The caller's array now holds the fresh bytes; they are also kept at their stream
            // offset for later replay.
            System.arraycopy(buffer, offset, this.buffer, (int) writePosition, read);
            writePosition += read;
            return read;
        } else {
            // Copies at most the bytes left in the buffer, and ends the input at its end.
            readLength = (int) Math.min(this.buffer.length - readPosition, readLength);
            if (readLength == 0) {
                return -1;
            }
            System.arraycopy(this.buffer, (int) readPosition, buffer, offset, readLength);
            readPosition += readLength;
            return readLength;
        }
    }

    @Override
    public void setRequestProperty(String name, String value) {
        networkSource.setRequestProperty(name, value);
    }
}
