/*
 * Carries a request's device details: identity and hardware strings, an Integer level and four
 * Long masks, each a public field with a plain getter and setter. Because it extends ReqGeneric,
 * constructing one also fills marketVersion and marketPort.
 */
package net.melsafen.jhub.json;

public class ReqClientData extends ReqGeneric {

	public String layout;
	public String fingerprint;

	public String imei;
	public String imsi;

	public String brand;
	public String model;
	/**
	 * Integer, so a missing level stays null rather than defaulting to 0.
	 */
	public Integer apiLevel;

	/**
	 * The masks are boxed Long, so an unset mask reads as null, not 0, and unboxing it into a
	 * primitive long throws NullPointerException.
	 */
	public Long nativeMask;
	public Long gpuMask;
	public Long densityMask;
	public Long featureMask;

	/**
	 * netIdent is stored exactly as given; no setter here trims or checks it.
	 */
	public String netIdent;

	public Integer getApiLevel() {
		return apiLevel;
	}

	public String getBrand() {
		return brand;
	}

	public Long getDensityMask() {
		return densityMask;
	}

	public Long getFeatureMask() {
		return featureMask;
	}

	public String getFingerprint() {
		return fingerprint;
	}

	public Long getGpuMask() {
		return gpuMask;
	}

	public String getImei() {
		return imei;
	}

	public String getImsi() {
		return imsi;
	}

	public String getLayout() {
		return layout;
	}

	public String getModel() {
		return model;
	}

	public Long getNativeMask() {
		return nativeMask;
	}

	public String getNetIdent() {
		return netIdent;
	}

	public void setApiLevel(Integer apiLevel) {
		this.apiLevel = apiLevel;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setDensityMask(Long densityMask) {
		this.densityMask = densityMask;
	}

	public void setFeatureMask(Long featureMask) {
		this.featureMask = featureMask;
	}

	public void setFingerprint(String fingerprint) {
		this.fingerprint = fingerprint;
	}

	public void setGpuMask(Long gpuMask) {
		this.gpuMask = gpuMask;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setNativeMask(Long nativeMask) {
		this.nativeMask = nativeMask;
	}

	public void setNetIdent(String netIdent) {
		this.netIdent = netIdent;
	}

}
