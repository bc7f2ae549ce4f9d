/*
 * Collects stateless helpers for the SDK's screens: amount and number formatting, a tablet check
 * from the screen configuration, runtime-permission and phone-number checks, keyboard hiding, and
 * mapping a SonSuccess error code to a user-facing message.
 */
package net.melsafen.jhub.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import net.melsafen.jhub.inappsdk.R;
import net.melsafen.jhub.json.SonSuccess;

public class GeneralUtil {

    /**
     * Divides by ten before grouping, so 12345 becomes 1234 and then "1,234"; null, zero or
     * negative amounts print as "0".
     */
    public static String formatAmount(Long amount) {
        return formatNumber(scaleDownByTen(amount));
    }

    public static String formatNumber(Long number) {
        // US symbols fix the grouping separator to a comma whatever the device locale.
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        return new DecimalFormat("###,###", otherSymbols).format(number);
    }

    /**
     * Returns true only when the size class is LARGE or XLARGE and the density is TV, MEDIUM, HIGH
     * or XHIGH; any other density, such as LOW, gives false.
     */
    public static boolean isTablet(Context context) {
        // Checks whether the screen size of the device is LARGE or XLARGE
        boolean xlarge = false;
        xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        xlarge = xlarge
                || (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;

        if (xlarge) {
            // Additionally requires one of a set of known densities
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();

            int density = metrics.densityDpi;
            if (density == DisplayMetrics.DENSITY_TV) {
                return true;
            }

            if (density == DisplayMetrics.DENSITY_MEDIUM) {
                return true;
            }

            if (density == DisplayMetrics.DENSITY_MEDIUM) {
                return true;
            }
            if (density == DisplayMetrics.DENSITY_XHIGH) {
                return true;
            }

            if (density == DisplayMetrics.DENSITY_HIGH) {
                return true;
            }
            return false;
        }
        return false;

    }

    /**
     * Both conditions are needed: the device must run API 23 or later, and the app must declare a
     * targetSdkVersion of 23 or higher.
     */
    public static boolean supportsRuntimePermissions(Context context) {
        return targetsMarshmallow(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean targetsMarshmallow(Context context) {
        return context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M;
    }

    public static boolean isValidMobile(String mobileNumber) {
        if (mobileNumber == null)
            return false;

        // matches requires the whole string to fit, so exactly eleven digits starting with 09
        // pass, as in 09123456789, while spaces or a leading plus sign fail.
        return mobileNumber.matches("09\\d{9}");

    }

    public static Long scaleDownByTen(Long amount) {
        // Integer division truncates, so 19 becomes 1.
        return amount != null && amount > 0 ? amount / 10 : 0;
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm;
        // Any Throwable is swallowed, so a failed lookup or hide never reaches the caller.
        try {
            imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Throwable t) {

        }
    }

    /**
     * Known codes replace the server's detail with a localized string; other codes keep the
     * detail, and if that is null the message becomes the error_number text plus the code, as for
     * 404.
     */
    public static String getErrorMessage(Context context, SonSuccess sonSuccess) {
        String message = sonSuccess.getErrorDetail();
        switch (sonSuccess.getErrorCode()) {
        case 98:
            message = context.getString(R.string.failed_connect);
            break;
        case 120:
            message = context.getString(R.string.invalid_uuid);
            break;
        case 99:
            message = context.getString(R.string.failed_empty_result);
            break;
        case 401:
            message = context.getString(R.string.failed_download_401);
            break;
        case 503:
            message = context.getString(R.string.failed_temp_down);
            break;
        case 500:
            message = context.getString(R.string.failed_service);
            break;
        }

        if (message == null) {
            message = context.getString(R.string.error_number) + " " + sonSuccess.getErrorCode();
        }
        return message;
    }
}
