package net.melsafen.jhub.json;

/**
 * Purchases request; continuationToken is null for the first page.
 */
public class ReqPurchases extends ReqGeneric {

	public String packageName;
	public String type;
	/**
	 * Null asks for the first page, as CancelSubscriptionTask sends it.
	 */
	public String continuationToken;

	public String getPackageName() {
		return packageName;
	}

	public String getType() {
		return type;
	}

	public String getContinuationToken() {
		return continuationToken;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setContinuationToken(String continuationToken) {
		this.continuationToken = continuationToken;
	}

}
