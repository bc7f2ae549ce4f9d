package net.melsafen.bouncycastle.util.encoders;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes each byte as two lower-case hex digits.
 */
public class HexEncoder
    implements Encoder
{
    protected final byte[] encodingTable = "0123456789abcdef".getBytes();

    public int encode(byte[] data, int off, int length, OutputStream out)
        throws IOException
    {
        // Writes bytes off through off+length-1, high nibble first, so 0x3c becomes "3c".
        for (int i = off; i < (off + length); i++)
        {
            // The mask keeps negative bytes in 0..255, so both table indexes stay in 0..15.
            int v = data[i] & 0xff;

            out.write(encodingTable[(v >>> 4)]);
            out.write(encodingTable[v & 0xf]);
        }

        // Counts characters written, e.g. 3 bytes give 6.
        return length * 2;
    }
}
