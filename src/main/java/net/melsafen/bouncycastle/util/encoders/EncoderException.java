package net.melsafen.bouncycastle.util.encoders;

public class EncoderException
        extends IllegalStateException
{
    public Throwable a;

    public EncoderException(String msg, Throwable cause)
    {
        super(msg);

        this.a = cause;
    }

    public Throwable getCause() {
        return a;
    }
}
