/*
 * Turns bytes into strings: one path maps each byte to the char with the same unsigned value, the
 * other decodes UTF-8 in two passes. The first pass counts output chars so the array is sized
 * exactly, and the second fills it. A static block fixes LINE_SEPARATOR once, at class load.
 */
package net.melsafen.bouncycastle.util;

import java.security.AccessController;

import unnamed.LineSeparatorAction;

/**
 * General String utilities.
 */
public final class Strings {

    public static String LINE_SEPARATOR;


    static {
        // Runs LineSeparatorAction under doPrivileged; any exception falls back to
        // String.format("%n"), and if that also fails, to a bare newline.
        try
        {
            LINE_SEPARATOR = AccessController.doPrivileged(new LineSeparatorAction());
        }
        catch (Exception e)
        {
            try
            {
                LINE_SEPARATOR = String.format("%n");
            }
            catch (Exception ef)
            {
                LINE_SEPARATOR = "\n";
            }
        }
    }


    /**
     * Each byte is masked with 0xff, so byte -1 becomes char 255.
     */
    public static char[] asCharArray(byte[] input) {
        char[] output = new char[input.length];
        for (int i = 0; i != output.length; i++) {
            output[i] = (char) (input[i] & 0xff);
        }

        return output;
    }

    public static String fromByteArray(byte[] bytes) {
        return new String(asCharArray(bytes));
    }

    public static String fromUTF8ByteArray(byte[] bytes) {
        int i = 0;
        int length = 0;

        // Tests go from the widest mask down because a 4-byte lead also passes the 0xe0 and 0xc0
        // tests. Both loops must step the same way, or cs ends too long or too short.
        while (i < bytes.length) {
            length++;
            if ((bytes[i] & 0xf0) == 0xf0) {
                // surrogate pair
                length++;
                i += 4;
            } else if ((bytes[i] & 0xe0) == 0xe0) {
                i += 3;
            } else if ((bytes[i] & 0xc0) == 0xc0) {
                i += 2;
            } else {
                i += 1;
            }
        }

        char[] cs = new char[length];

        i = 0;
        length = 0;

        while (i < bytes.length) {
            char ch;

            // A lead byte near the end that lacks its continuation bytes makes these reads index
            // past the array and throw.
            if ((bytes[i] & 0xf0) == 0xf0) {
                // surrogate pair
                int codePoint = ((bytes[i] & 0x03) << 18) | ((bytes[i + 1] & 0x3F) << 12) | ((bytes[i + 2] & 0x3F) << 6) | ((bytes[i + 3] & 0x3F));
                // For F0 9F 98 80 the code point is 0x1F600, so U=0xF600, W1=0xD800|0x3D=0xD83D
                // and W2=0xDC00|0x200=0xDE00.
                int U = codePoint - 0x10000;
                char W1 = (char) (0xD800 | (U >> 10));
                char W2 = (char) (0xDC00 | (U & 0x3FF));
                cs[length++] = W1;
                ch = W2;
                i += 4;
            } else if ((bytes[i] & 0xe0) == 0xe0) {
                ch = (char) (((bytes[i] & 0x0F) << 12) | ((bytes[i + 1] & 0x3F) << 6) | ((bytes[i + 2] & 0x3F) << 0));
                i += 3;
            } else if ((bytes[i] & 0xd0) == 0xd0) {
                ch = (char) (((bytes[i] & 0x1F) << 6) | ((bytes[i + 1] & 0x3F) << 0));
                i += 2;
            } else if ((bytes[i] & 0xc0) == 0xc0) {
                ch = (char) (((bytes[i] & 0x1F) << 6) | ((bytes[i + 1] & 0x3F) << 0));
                i += 2;
            } else {
                ch = (char) (bytes[i] & 0xff);
                i += 1;
            }

            cs[length++] = ch;
        }

        return new String(cs);
    }

}
