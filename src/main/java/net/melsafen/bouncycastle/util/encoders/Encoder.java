/*
 * Writes an encoded form of a byte range to a stream and returns an int.
 */
package net.melsafen.bouncycastle.util.encoders;

import java.io.IOException;
import java.io.OutputStream;

public interface Encoder
{

    int encode(byte[] data, int off, int length, OutputStream out)
            throws IOException;
}
