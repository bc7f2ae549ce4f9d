/*
 * Adds nothing to java.lang.Iterable, so implementers work directly in for-each loops.
 */
package net.melsafen.bouncycastle.util;

public interface Iterable<T>
        extends java.lang.Iterable<T> {
}
