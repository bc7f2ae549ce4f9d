/*
 * Streams one HTTP resource while copying every byte into an in-memory buffer, so that reopening
 * at a position already downloaded replays from memory instead of the network. The first open at
 * or below bufferedEnd opens networkSource and sizes the buffer. Later opens in that range only
 * move readPosition, and reads serve cached bytes until readPosition reaches bufferedEnd, then
 * pull and append more from the still-open network connection. Opens past bufferedEnd go to
 * passthroughSource. Both sources must be assigned before the first open.
 */
package com.melnonex.exoplayerhelper.player;

import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.HttpDataSource;

public class CacheDataSource implements HttpDataSource {

    public OkHttpDataSource networkSource, passthroughSource;
    public byte[] buffer;
    public long readPosition, bufferedEnd;
    public boolean opened, passthrough;

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        long length;
        if (dataSpec.position <= bufferedEnd) {
            passthrough = false;
            if (!opened) {
                opened = true;
                length = networkSource.open(dataSpec);
                // The buffer holds the whole stream from offset 0, so the reported length must be
                // known and the total must fit in an int; for example, position 0 with length 1000
                // gives 1000 bytes.
                buffer = new byte[(int) (dataSpec.position + length)];
                bufferedEnd = dataSpec.position;
                return length;
            }
            readPosition = dataSpec.position;
            // The remaining length is counted to the end of the buffer; for example, a 1000-byte
            // buffer reopened at 300 reports 700.
            return buffer.length - readPosition;
        } else {
            // Positions beyond the buffered range are streamed without caching
            length = passthroughSource.open(dataSpec);
            readPosition = dataSpec.position;
            passthrough = true;
            return length;
        }
    }

    @Override
    public void close() throws HttpDataSourceException {
        passthroughSource.close();
        // The network connection stays open until the buffer is full, because a later reopen
        // inside the buffered range continues reading from that same connection once the cached
        // bytes run out.
        if (buffer != null && bufferedEnd == buffer.length) {
            networkSource.close();
        }
    }

    @Override
    public String getUri() {
        return networkSource.getUri();
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
        if (!passthrough) {
            // This source has caught up with the cached data. The bytes go into the caller's array
            // first and are then appended to the cache at bufferedEnd.
            if (readPosition == bufferedEnd) {
                int read = networkSource.read(buffer, offset, readLength);
                if (read == -1) {
                    return -1;
                }
                System.arraycopy(buffer, offset, this.buffer, (int) bufferedEnd, read);
                bufferedEnd += read;
                readPosition += read;
                return read;
            } else {
                // Only bytes already cached can be served; for example, with bufferedEnd 500,
                // readPosition 450 and readLength 100, this returns 50.
                int min = (int) Math.min(bufferedEnd - readPosition, readLength);
                System.arraycopy(this.buffer, (int) readPosition, buffer, offset, min);
                readPosition += min;
                return min;
            }
        } else {
            return passthroughSource.read(buffer, offset, readLength);
        }
    }

    @Override
    public void setRequestProperty(String name, String value) {
        networkSource.setRequestProperty(name, value);
        passthroughSource.setRequestProperty(name, value);
    }
}
