/*
 * Marker for an iterable sequence of String values that adds no methods.
 */
package net.melsafen.bouncycastle.util;

public interface StringList
        extends Iterable<String>
{
}
