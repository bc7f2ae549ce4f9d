package net.melsafen.bouncycastle.util.io;

import java.io.IOException;

/**
 * Thrown when a stream is over limit.
 */
public class StreamOverflowException
    extends IOException
{
}
