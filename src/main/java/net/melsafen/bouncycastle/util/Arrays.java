/*
 * Static helpers for arrays: element-wise equality for char and byte arrays, a byte comparison
 * that reads every pair before deciding, a seeded multiply-and-XOR hash, a null-preserving byte
 * copy, and a read-only iterator over an object array. Only the iterator keeps state, a public
 * position that each next call advances.
 */
package net.melsafen.bouncycastle.util;

import java.util.NoSuchElementException;

/**
 * General array utilities.
 */
public final class Arrays
{
    /**
     * The same reference, including both null, counts as equal; a single null or a length mismatch
     * is unequal before any element is read.
     */
    public static boolean areEqual(char[] a, char[] b) {
        int i;
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a.length != b.length) {
            return false;
        }
        for (i = 0; i != a.length; i++) {
            if (a[i] != b[i]) {
                return false;
            }

        }
        return true;
    }

    /**
     * Every byte pair is XORed and ORed into res with no early exit, so the loop's time depends on
     * the length, not on where the first difference lies; the null and length checks still return
     * at once.
     */
    public static boolean constantTimeAreEqual(byte[] a, byte[] b) {
        int i;
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }

        if (a.length != b.length) {
            return false;
        }
        int res = 0;

        for (i = 0; i != a.length; i++) {
            res |= a[i] ^ b[i];
        }

        return res == 0;

    }

    public static boolean areEqual(byte[] a, byte[] b) {
        int i;
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }

        if (a.length != b.length) {
            return false;
        }

        for (i = 0; i != a.length; i++) {
            if (a[i] != b[i]) {
                return false;
            }

        }
        return true;

    }

    /**
     * Seeds with length+1 and folds from the last byte to the first, sign-extending each one: {1}
     * gives 2*257=514, then 514^1=515; null gives 0 and an empty array gives 1.
     */
    public static int hashCode(byte[] bytes) {
        if (bytes == null) {
            return 0;
        }
        int result = bytes.length + 1;
        for (int i = bytes.length - 1; i >= 0; i--) {
            result = (result * 257) ^ bytes[i];
        }

        return result;
    }

    public static int hashCode(char[] chars) {
        if (chars == null) {
            return 0;
        }
        int result = chars.length + 1;
        for (int i = chars.length - 1; i >= 0; i--) {
            result = (result * 257) ^ chars[i];
        }

        return result;
    }

    public static byte[] clone(byte[] in) {
        if (in == null) {
            return null;
        }
        byte[] out = new byte[in.length];
        System.arraycopy(in, 0, out, 0, in.length);

        return out;
    }

    public static class Iterator<T>
            implements java.util.Iterator<T> {
        public final T[] dataArray;
        public int position = 0;

        /**
         * The array is stored by reference, and a null array makes hasNext throw
         * NullPointerException.
         */
        public Iterator(T[] values) {
            this.dataArray = values;
        }

        public boolean hasNext() {
            return position < dataArray.length;
        }

        public T next() {
            if (position == dataArray.length) {
                throw new NoSuchElementException("Out of elements: " + position);
            }

            return dataArray[position++];
        }

        public void remove() {
            throw new UnsupportedOperationException("Cannot remove element from an Array.");
        }
    }

}
