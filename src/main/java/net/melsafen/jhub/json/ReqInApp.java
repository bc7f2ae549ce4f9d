/*
 * Carries a request's package, purchase token, single sku, sku list and type strings, all null
 * until set, plus ReqGeneric's market fields.
 */
package net.melsafen.jhub.json;

public class ReqInApp extends ReqGeneric {

	public String packageName;
	public String purchaseToken;
	public String sku;
	/**
	 * skuList is one String, not a collection, so the caller must already have joined several skus
	 * into it.
	 */
	public String skuList;
	public String type;

	public String getPackageName() {
		return packageName;
	}

	public String getPurchaseToken() {
		return purchaseToken;
	}

	public String getSku() {
		return sku;
	}

	public String getSkuList() {
		return skuList;
	}

	public String getType() {
		return type;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setPurchaseToken(String purchaseToken) {
		this.purchaseToken = purchaseToken;
	}

	public void setSku(String sku) {
		this.sku = sku;
	}

	public void setSkuList(String skuList) {
		this.skuList = skuList;
	}

	public void setType(String type) {
		this.type = type;
	}

}
