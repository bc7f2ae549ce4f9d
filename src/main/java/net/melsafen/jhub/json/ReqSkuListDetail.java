/*
 * Carries a request pairing a packageName with a skuList, a type and a developerPayload, all
 * strings that stay null until set, plus the market fields that ReqGeneric fills at construction.
 */
package net.melsafen.jhub.json;

public class ReqSkuListDetail extends ReqGeneric {

	public String developerPayload;
	public String packageName;
	/**
	 * skuList is a single String, so any list form must be packed into it before setSkuList is
	 * called.
	 */
	public String skuList;
	public String type;

	public String getDeveloperPayload() {
		return developerPayload;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getSkuList() {
		return skuList;
	}

	public String getType() {
		return type;
	}

	public void setDeveloperPayload(String developerPayload) {
		this.developerPayload = developerPayload;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setSkuList(String skuList) {
		this.skuList = skuList;
	}

	public void setType(String type) {
		this.type = type;
	}

}
