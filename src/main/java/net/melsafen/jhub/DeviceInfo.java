/*
 * Gathers device traits for request bodies: build brand, model and fingerprint, the screen size
 * class, phone identifiers, and bit masks of ABIs, screen density and system features, which
 * ApkHash computes from lists of strings. loadIdentifiers fills the static imei, imsi and netIdent
 * fields, and it must run before the first getInfoMap because the map copies those fields when it
 * is built. getInfoMap builds infoCache and then returns the same map. fillClientData copies it
 * into a ReqClientData, and refresh reloads the identifiers and drops the cache so the next call
 * rebuilds it.
 */
package net.melsafen.jhub;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.melsafen.jhub.json.ReqClientData;
import net.melsafen.jhub.util.ApkHash;
import net.melsafen.util.SystemUtils;

public class DeviceInfo {

    /**
     * Every value is stored as a String, masks included, and fillClientData parses the masks back
     * to long.
     */
    public static HashMap<String, Object> infoCache;
    public static String imei;
    public static String imsi;
    public static String netIdent;

    public static void fillClientData(ReqClientData reqClientData) {
        // Called only to make sure infoCache is filled; the reads below use the field directly.
        getInfoMap();

        reqClientData.setBrand((String) infoCache.get("brand"));
        reqClientData.setModel((String) infoCache.get("model"));
        reqClientData.setFingerprint((String) infoCache.get("fingerprint"));
        reqClientData.setLayout((String) infoCache.get("layout"));
        reqClientData.setImei((String) infoCache.get("imei"));
        reqClientData.setImsi((String) infoCache.get("imsi"));
        reqClientData.setNetIdent((String) infoCache.get("netIdent"));
        // The API level is read fresh from Build rather than from the cached "apiLevel" entry.
        reqClientData.setApiLevel(Integer.parseInt(Build.VERSION.SDK));
        // Masks were stored as decimal text by String.valueOf, so parseLong restores them exactly,
        // e.g. "-1" becomes -1 for gpuMask.
        reqClientData.setNativeMask(Long.parseLong((String) infoCache.get("nativeMask")));
        reqClientData.setDensityMask(Long.parseLong((String) infoCache.get("densityMask")));
        reqClientData.setFeatureMask(Long.parseLong((String) infoCache.get("featureMask")));
        reqClientData.setGpuMask(Long.parseLong((String) infoCache.get("gpuMask")));
    }

    public static long computeNativeMask() {
        List<String> data = new ArrayList<String>();
        // The two fixed ABI fields and the abi3/abi4 properties come first, and unset properties
        // add empty strings. The whole list, repeats included, goes to ApkHash.toAbiMask.
        data.add(Build.CPU_ABI);
        data.add(Build.CPU_ABI2);
        data.add(SystemUtils.getSystemProperty("ro.product.cpu.abi3", ""));
        data.add(SystemUtils.getSystemProperty("ro.product.cpu.abi4", ""));

        // SUPPORTED_ABIS exists only from API 21, hence the version check before reading it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            if (Build.SUPPORTED_ABIS != null)
                for (String abi : Build.SUPPORTED_ABIS) {
                    data.add(abi);
                }

        return ApkHash.toAbiMask(data);
    }

    public static long computeFeatureMask() {
        FeatureInfo[] features = CharkhoneSdkApp.getContext().getPackageManager().getSystemAvailableFeatures();
        List<String> data = new ArrayList();
        // A null feature array leaves the list empty, and the empty list is still passed to
        // toFeatureMask.
        if (features != null)
            for (int i = 0; i < features.length; ++i) {
                data.add(features[i].name);
            }

        return ApkHash.toFeatureMask(data);
    }

    public static long computeDensityMask() {
        List<String> data = new ArrayList();
        // A single entry: densityDpi as decimal text, e.g. "480".
        data.add(getDensityDpi());

        return ApkHash.toDensityMask(data);
    }

    public static long getGpuMask() {
        return -1;
    }

    public static Map<String, Object> getInfoMap() {

        // The map is rebuilt when there is no cache or its gpuMask entry is the text "0".
        // Otherwise callers share one map, and identifiers copied into it stay as they were until
        // refresh clears it.
        if(infoCache == null || infoCache.get("gpuMask").equals("0")){

            infoCache = new HashMap<>();

            infoCache.put("brand", Build.BRAND);
            infoCache.put("model", Build.MODEL);
            infoCache.put("fingerprint", Build.FINGERPRINT);
            infoCache.put("layout", getScreenLayout());
            infoCache.put("imei", imei);
            infoCache.put("imsi", imsi);
            infoCache.put("netIdent", netIdent);
            infoCache.put("apiLevel", Build.VERSION.SDK);
            infoCache.put("nativeMask", String.valueOf(computeNativeMask()));
            infoCache.put("densityMask", String.valueOf(computeDensityMask()));
            infoCache.put("featureMask", String.valueOf(computeFeatureMask()));
            infoCache.put("gpuMask", String.valueOf(getGpuMask()));
        }

        return infoCache;
    }

    public static String getScreenLayout() {
        // Masking keeps only the size bits, so a large screen yields SCREENLAYOUT_SIZE_LARGE and
        // returns "LARGE". Any value that matches no case falls through to "UNDEFINED".
        int screenLayout = CharkhoneSdkApp.getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (screenLayout) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                return "SMALL";

            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                return "NORMAL";

            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                return "LARGE";

            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                return "XLARGE";

            case Configuration.SCREENLAYOUT_SIZE_UNDEFINED:
                return "UNDEFINED";

            case Configuration.SCREENLAYOUT_LONG_NO:
                return "LONG_NO";

            case Configuration.SCREENLAYOUT_LONG_YES:
                return "LONG_YES";

            case Configuration.SCREENLAYOUT_LONG_MASK:
                return "LONG_MASK";
        }

        return "UNDEFINED";
    }

    public static String getDensityDpi() {
        return "" + CharkhoneSdkApp.getContext().getResources().getDisplayMetrics().densityDpi;
    }

    public static void loadIdentifiers() {

        // Any exception is printed and swallowed, e.g. a missing phone-state permission or a null
        // TelephonyManager. Fields assigned before the failure keep their new values.
        try {
            imei = SystemUtils.getDeviceId(CharkhoneSdkApp.getContext());

            TelephonyManager tm = (TelephonyManager) CharkhoneSdkApp.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            imsi = tm.getSubscriberId();
            netIdent = tm.getNetworkOperatorName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // ensure no one sends null value
        imei = imei == null ? "0000000000" : imei;
        // Placeholders replace nulls so the map and the requests never carry null identifiers.
        imsi = imsi == null ? "0000000000" : imsi;
        netIdent = netIdent == null ? "Unknown" : netIdent;
    }

    /**
     * Reads the identifiers again and drops the cache, so the next request gathers the traits
     * anew.
     */
    public static void refresh() {
        loadIdentifiers();
        // Identifiers are reloaded before the cache is dropped, so the rebuilt map copies the new
        // values.
        infoCache = null;
    }
}
