package net.melsafen.bouncycastle.util.encoders;

import java.io.ByteArrayOutputStream;

/**
 * Class to decode and encode Hex.
 */
public class Hex {

    /**
     * One shared encoder serves every call.
     */
    public static final Encoder encoder = new HexEncoder();

    /**
     * encode the input data producing a Hex output stream.
     *
     * @param data the input data.
     * @return A byte array containing the Hex data
     */
    public static byte[] encode(byte[] data) {
        // Encodes the whole array.
        return encode(data, 0, data.length);
    }

    /**
     * encode the input data producing a Hex output stream.
     *
     * @param data  the input data.
     * @param start data start index.
     * @param len   data len to be encoded.
     * @return A byte array containing the Hex data
     */
    public static byte[] encode(byte[] data, int start, int len) {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        // Any failure, checked or not, is rethrown unchecked as EncoderException, keeping the
        // original as its cause.
        try {
            encoder.encode(data, start, len, bOut);
        } catch (Exception e) {
            throw new EncoderException("exception encoding Hex string: " + e.getMessage(), e);
        }

        return bOut.toByteArray();
    }
}
