/*
 * Provides text and device-identity helpers: digit conversion for display, and a device ID that
 * falls back from the telephony ID to a serial number read by reflection from system properties.
 */
package net.melsafen.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.Locale;

public class SystemUtils {
    public static String toPersianDigits(String line) {
        if (line == null)
            return null;

        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < line.length(); i++) {
            int ch = line.charAt(i);
            if (ch >= '0' && ch <= '9')
                ch += 0x06F0 - 0x0030;

            buffer.append((char) ch);
        }
        return buffer.toString();
    }

    public static String toNumericId(String value) {
        long result = 1;
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Each char is weighted by a power of ten for its position and the sum is kept below
            // 10^13; for "AB" this gives 1 + 65 = 66, then 66 + 66 × 10 = 726, and the output is
            // "990000000000726".
            result = (long) (result + chars[i] * Math.pow(10, i)) % 10000000000000L; // 13-digit-numbers
        }
        return String.format(Locale.US, "99%013d", result);
    }

    public static String getDeviceId(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = telephonyManager.getDeviceId();
        if (deviceId == null) {
            String serial = getSystemProperty("ro.serialno",
                    getSystemProperty("ril.serialnumber", "0000000000000000"));
            // When neither property is found, the default passes through unconverted.
            if (!"0000000000000000".equals(serial)) {
                deviceId = toNumericId(serial);
            } else {
                deviceId = serial;
            }
        }
        return deviceId;
    }

    public static String getSystemProperty(String key, String defaultValue) {
        String result = defaultValue;
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getMethod = systemPropertiesClass.getMethod("get", new Class<?>[] { String.class, String.class });
            // The static get is invoked reflectively, and any exception leaves the default in
            // place.
            result = (String) getMethod.invoke(systemPropertiesClass, new Object[] { key, defaultValue });

        } catch (Exception e) {
        }

        return result;
    }
}
