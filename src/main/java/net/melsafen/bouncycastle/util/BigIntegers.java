package net.melsafen.bouncycastle.util;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * BigInteger utilities.
 */
public final class BigIntegers {
    public static final BigInteger ZERO = BigInteger.valueOf(0);


    /**
     * Return a random BigInteger not less than 'min' and not greater than 'max'
     *
     * @param min    the least value that may be generated
     * @param max    the greatest value that may be generated
     * @param random the source of randomness
     * @return a random BigInteger value in the range [min,max]
     */
    public static BigInteger createRandomInRange(BigInteger min, BigInteger max, SecureRandom random) {
        // Equal bounds return min without drawing from random; min > max throws.
        int cmp = min.compareTo(max);
        if (cmp >= 0) {
            if (cmp > 0) {
                throw new IllegalArgumentException("'min' may not be greater than 'max'");
            }

            return min;
        }

        // When min has more than half of max's bits, the range is shifted to [0, max - min] so
        // that draws are not mostly below min.
        if (min.bitLength() > max.bitLength() / 2) {
            return createRandomInRange(ZERO, max.subtract(min), random).add(min);
        }

        // Rejection sampling takes the first draw of max.bitLength() bits that falls inside the
        // range, with at most 1000 attempts.
        final int MAX_ITERATIONS = 1000;
        for (int i = 0; i < MAX_ITERATIONS; ++i) {
            BigInteger x = new BigInteger(max.bitLength(), random);
            if (x.compareTo(min) >= 0 && x.compareTo(max) <= 0) {
                return x;
            }
        }

        // fall back to a faster (restricted) method
        return new BigInteger(max.subtract(min).bitLength() - 1, random).add(min);
    }

}
