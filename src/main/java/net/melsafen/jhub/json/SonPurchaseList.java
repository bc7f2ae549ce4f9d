/*
 * Carries a response with three string lists, purchases, signatures and skus, each set and read
 * independently, with no size or null check tying them together.
 */
package net.melsafen.jhub.json;

import java.util.List;

public class SonPurchaseList extends SonSuccess {

	public List<String> purchases;
	public List<String> signatures;
	public List<String> skus;

	public List<String> getPurchases() {
		return purchases;
	}

	public List<String> getSignatures() {
		return signatures;
	}

	public List<String> getSkus() {
		return skus;
	}

	public void setPurchases(List<String> purchases) {
		this.purchases = purchases;
	}

	public void setSignatures(List<String> signatures) {
		this.signatures = signatures;
	}

	public void setSkus(List<String> skus) {
		this.skus = skus;
	}

}
