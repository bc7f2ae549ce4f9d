/*
 * Unchecked exception for encoding failures that keeps the underlying throwable in a public field
 * and returns it from getCause.
 */
package net.melsafen.bouncycastle.util.encoders;

public class EncoderException
        extends IllegalStateException
{
    public Throwable cause;

    public EncoderException(String msg, Throwable cause)
    {
        super(msg);

        this.cause = cause;
    }

    public Throwable getCause() {
        return cause;
    }
}
