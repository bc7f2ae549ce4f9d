package net.melsafen.bouncycastle.util.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class Streams {

    /**
     * Public and mutable; pipeAll reads it each time it allocates a buffer, so a change affects
     * only later calls.
     */
    public static int BUFFER_SIZE = 4096;

    /**
     * Read stream till EOF
     *
     * @param inStr stream to be emptied.
     * @return a byte array representing the contents of inStr.
     * @throws IOException
     */
    public static byte[] readAll(InputStream inStr)
            throws IOException {
        // Buffers the whole stream in memory, with no size limit.
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        pipeAll(inStr, buf);
        return buf.toByteArray();
    }

    /**
     * Read from the given stream to fill the given buffer.
     *
     * @param inStr  input stream to be read
     * @param buf    buffer to be filled from the input stream
     * @return the total number of bytes read into the buffer
     * @throws IOException
     */
    public static int readFully(InputStream inStr, byte[] buf)
            throws IOException {
        return readFully(inStr, buf, 0, buf.length);
    }

    /**
     * Read from the given stream to fill the given range in the given buffer.
     *
     * @param inStr  input stream to be read
     * @param buf    buffer to be filled from the input stream
     * @param off    index of the first byte to be set in the buffer
     * @param len    the number of byte to read into the buffer
     * @return the total number of bytes read into the buffer
     * @throws IOException
     */
    public static int readFully(InputStream inStr, byte[] buf, int off, int len)
            throws IOException {
        // The loop is needed because read may return fewer bytes than requested. A result below
        // len means the stream ended first, and len 0 returns 0 without reading.
        int totalRead = 0;
        while (totalRead < len) {
            int numRead = inStr.read(buf, off + totalRead, len - totalRead);
            if (numRead < 0) {
                break;
            }
            totalRead += numRead;
        }
        return totalRead;
    }

    /**
     * Write the full contents of {@code inStr} to the destination stream {@code outStr}.
     *
     * @param inStr  the input stream to read
     * @param outStr the output stream to write to
     * @throws IOException if an I/O error occurs
     */
    public static void pipeAll(InputStream inStr, OutputStream outStr)
            throws IOException {
        byte[] buf = new byte[BUFFER_SIZE];
        int numRead;
        // Copies until read returns -1; outStr is neither flushed nor closed here.
        while ((numRead = inStr.read(buf, 0, buf.length)) >= 0) {
            outStr.write(buf, 0, numRead);
        }
    }
}
