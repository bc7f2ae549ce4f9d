package unnamed;

import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzby;
import com.google.android.gms.measurement.internal.zzgd;

/**
 * Per-package measurement fields, touched only on the worker thread; setters set dirty only when a
 * value really changes.
 */
public final class AppMeasurementState {

    public final zzby measurement;
    public final String packageName;
    public boolean measurementEnabled;
    public boolean measurementEnabledSet;
    public Boolean measurementEnabledOverride;
    public long startTime;
    public long lastBundleTime;
    public long sessionCount;
    public long firstOpenTime;
    public long secondOpenTime;
    public long lastEngagementTime;
    public long installRefererTime;
    public long appLaunchTime;
    public long appOpenTime;
    public long sessionDuration;
    public long sessionStartTime;
    public String countryCode;
    public String appId;
    public String gmpAppId;
    public String appInstanceId;
    public String appVersion;
    public String firebaseInstanceId;
    public boolean dirty;

    public long lastActiveTime;
    public long trialEndTime;
    public String deepLinkUrl;
    public String appStore;
    public long daysActive;
    public boolean adsEnabled;
    public long lastEventTime;
    public long bundleIndex;

    @WorkerThread
    public AppMeasurementState(zzby measurement, String packageName) {
        Preconditions.checkNotNull(measurement);
        Preconditions.b(packageName);
        this.measurement = measurement;
        this.packageName = packageName;
        // Every accessor repeats this call before touching state.
        this.measurement.b().k();
    }

    /**
     * Returns and forgets the appInstanceId for this app.
     */
    @WorkerThread
    public final String getAndClearAppInstanceId() {
        measurement.b().k();
        String tmp = this.appInstanceId;
        // Goes through the setter, so clearing a non-null id also marks the state dirty.
        setAppInstanceId(null);
        return tmp;
    }
    
    @WorkerThread
    public final String getAppInstanceId() {
        measurement.b().k();
        return appInstanceId;
    }
    
    @WorkerThread
    public final long getStartTime() {
        measurement.b().k();
        return this.startTime;
    }

    @WorkerThread
    public final boolean isMeasurementEnabled() {
        measurement.b().k();
        return this.measurementEnabled;
    }

    @WorkerThread
    public final boolean isMeasurementEnabledSet() {
        measurement.b().k();
        return this.measurementEnabledSet;
    }

    @WorkerThread
    public final Boolean getMeasurementEnabledOverride() {
        measurement.b().k();
        return this.measurementEnabledOverride;
    }

    @WorkerThread
    public final String getAppId() {
        measurement.b().k();
        return appId;
    }

    @WorkerThread
    public final void setGmpAppId(String gmpAppId) {
        measurement.b().k();
        // Empty and null are stored alike as null, so switching between them never marks dirty.
        if (TextUtils.isEmpty(gmpAppId)) {
            gmpAppId = null;
        }
        // OR-assign keeps an earlier unsaved change flagged; only clearDirty resets it.
        this.dirty |= !zzgd.e(this.gmpAppId, gmpAppId);
        this.gmpAppId = gmpAppId;
    }

    @WorkerThread
    public final String getGmpAppId() {
        measurement.b().k();
        return gmpAppId;
    }

    @WorkerThread
    public final void setAppVersion(String appVersion) {
        measurement.b().k();
        this.dirty |= !zzgd.e(this.appVersion, appVersion);
        this.appVersion = appVersion;
    }

    /**
     * Resets the dirty flag.
     */
    @WorkerThread
    public final void clearDirty() {
        measurement.b().k();
        this.dirty = false;
    }

    /**
     * Returns the package name.
     */
    @WorkerThread
    public final String getPackageName() {
        measurement.b().k();
        return this.packageName;
    }

    @WorkerThread
    public final String getDeepLinkUrl() {
        measurement.b().k();
        return deepLinkUrl;
    }

    @WorkerThread
    public final String getAppVersion() {
        measurement.b().k();
        return appVersion;
    }

    @WorkerThread
    public final long getLastBundleTime() {
        measurement.b().k();
        return this.lastBundleTime;
    }

    @WorkerThread
    public final long getLastActiveTime() {
        measurement.b().k();
        return this.lastActiveTime;
    }

    @WorkerThread
    public final String getCountryCode() {
        measurement.b().k();
        return this.countryCode;
    }

    @WorkerThread
    public final long getTrialEndTime() {
        measurement.b().k();
        return this.trialEndTime;
    }

    @WorkerThread
    public final String getAppStore() {
        measurement.b().k();
        return appStore;
    }

    @WorkerThread
    public final long getDaysActive() {
        measurement.b().k();
        return daysActive;
    }

    @WorkerThread
    public final long getSessionCount() {
        measurement.b().k();
        return this.sessionCount;
    }

    @WorkerThread
    public final long getLastEventTime() {
        measurement.b().k();
        return this.lastEventTime;
    }

    @WorkerThread
    public final long getBundleIndex() {
        measurement.b().k();
        return this.bundleIndex;
    }

    @WorkerThread
    public final long getFirstOpenTime() {
        measurement.b().k();
        return firstOpenTime;
    }

    @WorkerThread
    public final long getSecondOpenTime() {
        measurement.b().k();
        return secondOpenTime;
    }

    @WorkerThread
    public final void incrementBundleIndex() {
        measurement.b().k();
        long bundleIndex = this.bundleIndex + 1L;
        // Wraps to zero past the largest int value, logging once; e.g. 2147483647 plus one becomes
        // 0. The index therefore stays within int range.
        if (bundleIndex > 2147483647L) {
            measurement.c().v().a("Bundle index overflow. appId", zzau.a(this.packageName));
            bundleIndex = 0L;
        }

        // Always dirty here, even when the stored index was already zero.
        this.dirty = true;
        this.bundleIndex = bundleIndex;
    }

    @WorkerThread
    public final long getLastEngagementTime() {
        measurement.b().k();
        return this.lastEngagementTime;
    }

    @WorkerThread
    public final long getInstallRefererTime() {
        measurement.b().k();
        return this.installRefererTime;
    }

    @WorkerThread
    public final long getAppLaunchTime() {
        measurement.b().k();
        return this.appLaunchTime;
    }

    @WorkerThread
    public final long getAppOpenTime() {
        measurement.b().k();
        return this.appOpenTime;
    }

    @WorkerThread
    public final long getSessionDuration() {
        measurement.b().k();
        return sessionDuration;
    }

    @WorkerThread
    public final long getSessionStartTime() {
        measurement.b().k();
        return this.sessionStartTime;
    }

    @WorkerThread
    public final void setAppId(String appId) {
        measurement.b().k();
        this.dirty |= !zzgd.e(this.appId, appId);
        this.appId = appId;
    }

    @WorkerThread
    public final void setDeepLinkUrl(String deepLinkUrl) {
        measurement.b().k();
        // Same empty-to-null rule as setGmpAppId.
        if (TextUtils.isEmpty(deepLinkUrl)) {
            deepLinkUrl = null;
        }
        this.dirty |= !zzgd.e(this.deepLinkUrl, deepLinkUrl);
        this.deepLinkUrl = deepLinkUrl;
    }

    @WorkerThread
    public final void setFirebaseInstanceId(String firebaseInstanceId) {
        measurement.b().k();
        this.dirty |= !zzgd.e(this.firebaseInstanceId, firebaseInstanceId);
        this.firebaseInstanceId = firebaseInstanceId;
    }

    @WorkerThread
    public final void setCountryCode(String countryCode) {
        measurement.b().k();
        this.dirty |= !zzgd.e(this.countryCode, countryCode);
        this.countryCode = countryCode;
    }
    
    @WorkerThread
    public final void setAppStore(String appStore) {
        measurement.b().k();
        this.dirty |= !zzgd.e(this.appStore, appStore);
        this.appStore = appStore;
    }

    @WorkerThread
    public final void setFirstOpenTime(long firstOpenTime) {
        measurement.b().k();
        this.dirty |= this.firstOpenTime != firstOpenTime;
        this.firstOpenTime = firstOpenTime;
    }

    @WorkerThread
    public final void setSecondOpenTime(long secondOpenTime) {
        measurement.b().k();
        this.dirty |= this.secondOpenTime != secondOpenTime;
        this.secondOpenTime = secondOpenTime;
    }

    @WorkerThread
    public final void setLastEngagementTime(long lastEngagementTime) {
        measurement.b().k();
        this.dirty |= this.lastEngagementTime != lastEngagementTime;
        this.lastEngagementTime = lastEngagementTime;
    }

    @WorkerThread
    public final void setInstallRefererTime(long installRefererTime) {
        measurement.b().k();
        this.dirty |= this.installRefererTime != installRefererTime;
        this.installRefererTime = installRefererTime;
    }

    @WorkerThread
    public final void setAppLaunchTime(long appLaunchTime) {
        measurement.b().k();
        this.dirty |= this.appLaunchTime != appLaunchTime;
        this.appLaunchTime = appLaunchTime;
    }

    @WorkerThread
    public final void setAppOpenTime(long appOpenTime) {
        measurement.b().k();
        this.dirty |= this.appOpenTime != appOpenTime;
        this.appOpenTime = appOpenTime;
    }

    @WorkerThread
    public final void setSessionDuration(long sessionDuration) {
        measurement.b().k();
        this.dirty |= this.sessionDuration != sessionDuration;
        this.sessionDuration = sessionDuration;
    }

    @WorkerThread
    public final void setSessionStartTime(long sessionStartTime) {
        measurement.b().k();
        this.dirty |= this.sessionStartTime != sessionStartTime;
        this.sessionStartTime = sessionStartTime;
    }

    @WorkerThread
    public final void setStartTime(long startTime) {
        measurement.b().k();
        this.dirty |= this.startTime != startTime;
        this.startTime = startTime;
    }

    @WorkerThread
    public final void setDaysActive(long daysActive) {
        measurement.b().k();
        this.dirty |= this.daysActive != daysActive;
        this.daysActive = daysActive;
    }

    @WorkerThread
    public final String getFirebaseInstanceId() {
        measurement.b().k();
        return this.firebaseInstanceId;
    }

    @WorkerThread
    public final void setLastBundleTime(long lastBundleTime) {
        measurement.b().k();
        this.dirty |= this.lastBundleTime != lastBundleTime;
        this.lastBundleTime = lastBundleTime;
    }

    @WorkerThread
    public final void setSessionCount(long sessionCount) {
        measurement.b().k();
        this.dirty |= this.sessionCount != sessionCount;
        this.sessionCount = sessionCount;
    }

    @WorkerThread
    public final void setLastEventTime(long lastEventTime) {
        measurement.b().k();
        this.dirty |= this.lastEventTime != lastEventTime;
        this.lastEventTime = lastEventTime;
    }

    @WorkerThread
    public final void setBundleIndex(long bundleIndex) {
        // Negative indexes are rejected before any state is read or written.
        Preconditions.a(bundleIndex >= 0L);
        measurement.b().k();
        this.dirty |= this.bundleIndex != bundleIndex;
        this.bundleIndex = bundleIndex;
    }

    @WorkerThread
    public final void setAppInstanceId(String appInstanceId) {
        measurement.b().k();
        this.dirty |= !zzgd.e(this.appInstanceId, appInstanceId);
        this.appInstanceId = appInstanceId;
    }

    @WorkerThread
    public final void setLastActiveTime(long lastActiveTime) {
        measurement.b().k();
        this.dirty |= this.lastActiveTime != lastActiveTime;
        this.lastActiveTime = lastActiveTime;
    }

    @WorkerThread
    public final void setTrialEndTime(long trialEndTime) {
        measurement.b().k();
        this.dirty |= this.trialEndTime != trialEndTime;
        this.trialEndTime = trialEndTime;
    }

    @WorkerThread
    public final boolean isAdsEnabled() {
        measurement.b().k();
        return this.adsEnabled;
    }

    @WorkerThread
    public final void setAdsEnabled(boolean adsEnabled) {
        measurement.b().k();
        this.dirty |= this.adsEnabled != adsEnabled;
        this.adsEnabled = adsEnabled;
    }

    @WorkerThread
    public final void setMeasurementEnabled(boolean measurementEnabled) {
        measurement.b().k();
        // Plain assignment, unlike other setters: an unchanged value here clears an earlier
        // pending dirty flag.
        this.dirty = this.measurementEnabled != measurementEnabled;
        this.measurementEnabled = measurementEnabled;
    }

    @WorkerThread
    public final void setMeasurementEnabledSet(boolean measurementEnabledSet) {
        measurement.b().k();
        // Plain assignment here too, so an unchanged value resets dirty.
        this.dirty = this.measurementEnabledSet != measurementEnabledSet;
        this.measurementEnabledSet = measurementEnabledSet;
    }

    @WorkerThread
    public final void setMeasurementEnabledOverride(Boolean measurementEnabledOverride) {
        measurement.b().k();
        // Uses the Boolean comparison helper, since either value may be null; plain assignment
        // resets dirty when equal.
        this.dirty = !zzgd.a(this.measurementEnabledOverride, measurementEnabledOverride);
        this.measurementEnabledOverride = measurementEnabledOverride;
    }

}
