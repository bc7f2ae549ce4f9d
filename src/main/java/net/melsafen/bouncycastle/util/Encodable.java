/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package net.melsafen.bouncycastle.util;

public interface Encodable
{
}
