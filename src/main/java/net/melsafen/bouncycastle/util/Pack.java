package net.melsafen.bouncycastle.util;

/**
 * Utility methods to convert Java types into byte arrays.
 */
public abstract class Pack {

    /**
     * Writes four bytes at off to off + 3, most significant first: 0x01020304 gives 01 02 03 04.
     */
    public static void intToBigEndian(int value, byte[] bs, int off)
    {
        bs[    off] = (byte)(value >>> 24);
        bs[++off] = (byte)(value >>> 16);
        bs[++off] = (byte)(value >>>  8);
        bs[++off] = (byte) value;
    }
}
