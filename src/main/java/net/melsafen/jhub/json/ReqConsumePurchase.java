/*
 * Carries a request's packageName and purchaseToken, both null until set, on top of the
 * marketVersion and marketPort that ReqGeneric sets at construction.
 */
package net.melsafen.jhub.json;

public class ReqConsumePurchase extends ReqGeneric {

	public String packageName;
	public String purchaseToken;

	public String getPackageName() {
		return packageName;
	}

	public String getPurchaseToken() {
		return purchaseToken;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setPurchaseToken(String purchaseToken) {
		this.purchaseToken = purchaseToken;
	}

}
