package net.melsafen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import net.melsafen.bouncycastle.util.Arrays;
import net.melsafen.bouncycastle.util.BigIntegers;
import net.melsafen.bouncycastle.util.Pack;
import net.melsafen.bouncycastle.util.Strings;
import net.melsafen.bouncycastle.util.encoders.EncoderException;
import net.melsafen.bouncycastle.util.encoders.Hex;
import net.melsafen.bouncycastle.util.io.Streams;
import net.melsafen.util.SystemUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The SDK's utilities: the trimmed Bouncy Castle util package and SystemUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    /**
     * The last two values need the (byte) casts because their sign bit is set, so the expected hex
     * also checks that no byte is sign-extended.
     */
    static final byte[] BYTES = {0x00, 0x0f, (byte) 0xab, (byte) 0xff};

    @Test
    public void hexEncodesKnownBytes() {
        assertEquals("000fabff", new String(Hex.encode(BYTES), StandardCharsets.US_ASCII));
        // Offset 1 and length 2 encode only 0x0f and 0xab.
        assertEquals("0fab", new String(Hex.encode(BYTES, 1, 2), StandardCharsets.US_ASCII));
        try {
            // Offset 3 plus length 2 runs past the end of the four bytes; the range error must
            // come wrapped in EncoderException.
            Hex.encode(BYTES, 3, 2);
            fail();
        } catch (EncoderException e) {
            assertTrue(e.getCause() instanceof IndexOutOfBoundsException);
        }
    }

    @Test
    public void bytesStringsAndStreams() throws Exception {
        // Persian letters and digits take two UTF-8 bytes each and the emoji takes four, so one
        // round trip covers one-, two- and four-byte sequences.
        String text = "خانه ۱۲ 😀 abc";
        assertEquals(text, Strings.fromUTF8ByteArray(text.getBytes(StandardCharsets.UTF_8)));
        // fromByteArray turns each byte into one char, so 0xe9 gives "é" even though a lone 0xe9
        // is not valid UTF-8.
        assertEquals("é", Strings.fromByteArray(new byte[] {(byte) 0xe9}));

        byte[] big = new byte[10000];
        new SecureRandom().nextBytes(big);
        assertArrayEquals(big, Streams.readAll(new ByteArrayInputStream(big)));
        byte[] part = new byte[20];
        // readFully returns the count it actually read: the stream holds 4 bytes, so it stops at 4
        // although part has room for 20.
        assertEquals(4, Streams.readFully(new ByteArrayInputStream(BYTES), part));

        byte[] packed = new byte[5];
        // Offset 1 places 0x01 at packed[1] through 0x04 at packed[4]; packed[0] keeps its zero.
        Pack.intToBigEndian(0x01020304, packed, 1);
        assertArrayEquals(new byte[] {0, 1, 2, 3, 4}, packed);

        assertTrue(Arrays.constantTimeAreEqual(BYTES, Arrays.clone(BYTES)));
        // This array differs from BYTES only in its last byte (0xfe against 0xff).
        assertFalse(Arrays.constantTimeAreEqual(BYTES, new byte[] {0x00, 0x0f, (byte) 0xab, (byte) 0xfe}));
        // Arrays of different lengths compare unequal.
        assertFalse(Arrays.areEqual(BYTES, new byte[3]));
        assertEquals(Arrays.hashCode(BYTES), Arrays.hashCode(Arrays.clone(BYTES)));
    }

    @Test
    public void randomInRange() {
        BigInteger min = BigInteger.valueOf(1000), max = BigInteger.valueOf(1010);
        // Fifty draws over the 11 values from 1000 to 1010; both ends are allowed.
        for (int i = 0; i < 50; i++) {
            BigInteger x = BigIntegers.createRandomInRange(min, max, new SecureRandom());
            assertTrue(x.compareTo(min) >= 0 && x.compareTo(max) <= 0);
        }
        // With min equal to max, the only possible result is min.
        assertEquals(min, BigIntegers.createRandomInRange(min, min, new SecureRandom()));
        try {
            // A min greater than max must be rejected.
            BigIntegers.createRandomInRange(max, min, new SecureRandom());
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void persianDigitsAndDeviceIds() {
        // Only ASCII digits change, so 0912 becomes ۰۹۱۲; the hyphen, the space and the Persian
        // word pass through.
        assertEquals("۰۹۱۲-۳۴۵ تومان", SystemUtils.toPersianDigits("0912-345 تومان"));
        assertEquals(null, SystemUtils.toPersianDigits(null));

        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted so that getDeviceId can return the telephony ID set below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setDeviceId("358240051111110");
        assertEquals("358240051111110", SystemUtils.getDeviceId(app));

        shadowOf(telephony).setDeviceId(null);
        // With no telephony ID, the expected value is the one this test gets from serial "A"; a
        // change in the fallback changes it.
        ShadowSystemProperties.override("ro.serialno", "A");
        assertEquals("990000000000066", SystemUtils.getDeviceId(app));
        // A property that is not set yields the given default.
        assertEquals("x", SystemUtils.getSystemProperty("no.such.property", "x"));
    }
}
