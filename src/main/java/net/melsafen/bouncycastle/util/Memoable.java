/*
 * Empty marker interface with no declared methods or constants for implementers.
 */
package net.melsafen.bouncycastle.util;

public interface Memoable
{
}
