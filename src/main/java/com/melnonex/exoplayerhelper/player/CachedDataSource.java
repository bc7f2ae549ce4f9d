/*
 * Keeps one HTTP stream's bytes in memory and records each filled range as a CacheChunk row, keyed
 * by the URI's hash, through chunkDao. On open, a row covering the requested position means bytes
 * are served from buffer up to the chunk's end while networkSource resumes at that end. With no
 * such row, reading starts from the network at the position. Close stores the range from
 * chunkStart to writePosition. chunkDao and networkSource must be set before the first open.
 */
package com.melnonex.exoplayerhelper.player;

import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.HttpDataSource;
import com.melnonex.exoplayerhelper.player.model.CacheChunk;
import com.melnonex.exoplayerhelper.player.model.CachedChunkDao;

import java.sql.SQLException;

public class CachedDataSource implements HttpDataSource {
    public OkHttpDataSource networkSource;
    public byte[] buffer;
    public CacheChunk chunk;
    public long chunkStart;
    public long readPosition;
    public long writePosition;
    /**
     * The full stream size, taken from the first open that had no cached chunk; it bounds every
     * later length.
     */
    public int bufferLength;
    public DataSpec dataSpec;
    public CachedChunkDao chunkDao;

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        // Look up a cached chunk that covers the requested position
        try {
            // The database is skipped while buffer is null, since no bytes are in memory yet.
            // Otherwise the lowest-start chunk with start ≤ position < end for this URI hash is
            // used.
            chunk = buffer == null ? null : chunkDao.queryForFirst(
                    chunkDao.queryBuilder()
                            .orderBy("start", true)
                            .where().eq("hash", dataSpec.uri.hashCode())
                            .and().le("start", dataSpec.position)
                            .and().gt("end", dataSpec.position)
                            .prepare());
        } catch (SQLException e) {
            // A failed query falls back to reading from the network, as if nothing were cached.
            chunk = null;
            e.printStackTrace();
        }

        long length;
        if (chunk == null) {
            // A new chunk begins at the requested position, and reading and writing both start
            // there.
            chunkStart = readPosition = writePosition = dataSpec.position;
            length = networkSource.open(dataSpec);
            if (buffer == null) {
                buffer = new byte[bufferLength = (int) (dataSpec.position + length)];
            }
            this.dataSpec = dataSpec;
        } else {
            this.chunkStart = chunk.getStart();
            writePosition = chunk.getEnd();
            readPosition = dataSpec.position;
            // The network request resumes where the cached chunk ends; for example, with a chunk
            // of 0–400 and a request at 100, bytes 100–400 come from memory and the network starts
            // at 400.
            DataSpec resumeSpec = new DataSpec(dataSpec.uri, dataSpec.postBody, writePosition, writePosition, dataSpec.length, dataSpec.key, dataSpec.flags);
            // A chunk that reaches the end of the stream leaves nothing to resume.
            if (writePosition < bufferLength) {
                networkSource.open(resumeSpec);
            }
            this.dataSpec = resumeSpec;
            // The length runs from the read position to the end of the stream; for example,
            // bufferLength 1000 and readPosition 100 give 900.
            length = bufferLength - readPosition;
        }
        return length;
    }

    @Override
    public void close() throws HttpDataSourceException {
        networkSource.close();
        // The stored range runs from where this open started writing to the last byte written, so
        // the next open can find it by position.
        CacheChunk newChunk = new CacheChunk(dataSpec.uri.hashCode(), chunkStart, writePosition);
        try {
            chunkDao.createOrUpdate(newChunk);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getUri() {
        return networkSource.getUri();
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
        if (chunk == null) {
            int read = networkSource.read(buffer, offset, readLength);
            if (read == -1) {
                return -1;
            }
            System.arraycopy(buffer, offset, this.buffer, (int) writePosition, read);
            writePosition += read;
            // While writing, the read position follows the write position, so both describe the
            // same point in the stream.
            readPosition = writePosition;
            return read;
        } else {
            if (writePosition > readPosition) {
                // For example, writePosition 400, readPosition 350 and readLength 100 copy 50
                // bytes and clear chunk, so the next read goes to the network.
                int min = Math.min((int) (writePosition - readPosition), readLength);
                System.arraycopy(this.buffer, (int) readPosition, buffer, offset, min);
                readPosition += min;
                if (writePosition <= readPosition) {
                    chunk = null;
                }
                return min;
            } else {
                // Clearing chunk makes the call below take the network branch, so it recurses at
                // most once.
                chunk = null;
            }
        }

        // The cached range is used up, so the bytes come from the network.
        return read(buffer, offset, readLength);
    }

    @Override
    public void setRequestProperty(String name, String value) {
        networkSource.setRequestProperty(name, value);
    }
}
