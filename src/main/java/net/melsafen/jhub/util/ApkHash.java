/*
 * Turns lists of device capability names into long bit masks: static maps give each known feature,
 * ABI, screen size, density or GPU name its own bit, and the to*Mask methods OR together the bits
 * of every name they find. Names missing from a map add nothing, so an empty or fully unknown list
 * yields 0, except for the feature mask.
 */
package net.melsafen.jhub.util;

import java.util.HashMap;
import java.util.List;

public class ApkHash {
    /**
     * Feature bits reach 1L << 36, past the 32 bits of an int, which is why every map holds Long
     * values and masks are built as long.
     */
    public static HashMap<String, Long> featureFlags = new HashMap<>();
    public static HashMap<String, Long> abiFlags = new HashMap<>();
    public static HashMap<String, Long> screenSizeFlags = new HashMap<>();
    public static HashMap<String, Long> densityFlags = new HashMap<>();
    public static HashMap<String, Long> gpuFlags = new HashMap<>();

    static {
        // feature
        featureFlags.put("android.hardware.audio.low_latency", 1L);
        featureFlags.put("android.hardware.bluetooth", 1L << 2);
        featureFlags.put("android.hardware.camera", 1L << 3);
        featureFlags.put("android.hardware.camera.autofocus", 1L << 4);
        featureFlags.put("android.hardware.camera.flash", 1L << 5);
        featureFlags.put("android.hardware.camera.front", 1L << 6);
        featureFlags.put("android.hardware.location", 1L << 7);
        featureFlags.put("android.hardware.location.network", 1L << 8);
        featureFlags.put("android.hardware.location.gps", 1L << 9);
        featureFlags.put("android.hardware.microphone", 1L << 10);
        featureFlags.put("android.hardware.nfc", 1L << 11);
        featureFlags.put("android.hardware.sensor.accelerometer", 1L << 12);
        featureFlags.put("android.hardware.sensor.barometer", 1L << 13);
        featureFlags.put("android.hardware.sensor.compass", 1L << 14);
        featureFlags.put("android.hardware.sensor.gyroscope", 1L << 15);
        featureFlags.put("android.hardware.sensor.light", 1L << 16);
        featureFlags.put("android.hardware.sensor.proximity", 1L << 17);
        featureFlags.put("android.hardware.screen.landscape", 1L << 18);
        featureFlags.put("android.hardware.screen.portrait", 1L << 19);
        featureFlags.put("android.hardware.telephony", 1L << 20);
        featureFlags.put("android.hardware.telephony.cdma", 1L << 21);
        featureFlags.put("android.hardware.telephony.gsm", 1L << 22);
        featureFlags.put("android.hardware.type.television", 1L << 23);
        featureFlags.put("android.hardware.faketouch", 1L << 24);
        featureFlags.put("android.hardware.faketouch.multitouch.distinct", 1L << 25);
        featureFlags.put("android.hardware.faketouch.multitouch.jazzhand", 1L << 26);
        featureFlags.put("android.hardware.touchscreen", 1L << 27);
        featureFlags.put("android.hardware.touchscreen.multitouch", 1L << 28);
        featureFlags.put("android.hardware.touchscreen.multitouch.distinct", 1L << 29);
        featureFlags.put("android.hardware.touchscreen.multitouch.jazzhand", 1L << 30);
        featureFlags.put("android.hardware.usb.host", 1L << 31);
        featureFlags.put("android.hardware.usb.accessory", 1L << 32);
        featureFlags.put("android.hardware.wifi", 1L << 33);
        featureFlags.put("android.software.live_wallpaper", 1L << 34);
        featureFlags.put("android.software.sip", 1L << 35);
        featureFlags.put("android.software.sip.voip", 1L << 36);

        // ABI names get bits 0 to 7, so toAbiMask of armeabi-v7a and x86 gives 2 | 8 = 10.
        abiFlags.put("armeabi", 1L);
        abiFlags.put("armeabi-v7a", 1L << 1);
        abiFlags.put("mips", 1L << 2);
        abiFlags.put("x86", 1L << 3);
        abiFlags.put("arm64", 1L << 4);
        abiFlags.put("arm64-v8a", 1L << 5);
        abiFlags.put("mips64", 1L << 6);
        abiFlags.put("x86_64", 1L << 7);

        gpuFlags.put("mali", 1L);
        gpuFlags.put("adreno", 1L << 1);
        gpuFlags.put("powervr", 1L << 2);
        gpuFlags.put("tegra", 1L << 3);

        screenSizeFlags.put("small", 1L);
        screenSizeFlags.put("normal", 1L << 1);
        screenSizeFlags.put("large", 1L << 2);
        screenSizeFlags.put("xlarge", 1L << 3);

        // Density keys are dpi values written as strings, so callers must pass "240", not an
        // integer or a bucket name, to set bit 1.
        densityFlags.put("160", 1L);
        densityFlags.put("240", 1L << 1);
        densityFlags.put("320", 1L << 2);

    }

    /**
     * A name that appears twice sets its bit once, since OR is idempotent; for ["160", "320"] the
     * mask is 1 | 4 = 5.
     */
    public static long toDensityMask(List<String> names) {
        long result = 0;

        for (String s : names) {
            Long i = densityFlags.get(s);
            if (i != null)
                result |= i;
        }
        return result;
    }

    /**
     * Unlike the other converters, the result is never 0: the landscape and portrait bits are
     * added after the loop whatever the input.
     */
    public static long toFeatureMask(List<String> names) {
        long result = 0;

        for (String s : names) {
            Long i = featureFlags.get(s);
            if (i != null) {
                result |= i;
            }
        }

        // landscape and portrait screen flags are always set
        result |= (1L << 18);
        result |= (1L << 19);

        return result;
    }

    /**
     * Lookups are exact string matches, so "arm64" and "arm64-v8a" are separate entries with bits
     * 4 and 5, and a name differing only in case adds nothing.
     */
    public static long toAbiMask(List<String> names) {
        long result = 0;

        for (String s : names) {
            Long i = abiFlags.get(s);
            if (i != null)
                result |= i;
        }
        return result;
    }
}
