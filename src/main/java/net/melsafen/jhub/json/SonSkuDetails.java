package net.melsafen.jhub.json;

import java.util.List;

/**
 * SKU details reply: one JSON string per SKU, as billing returns them in DETAILS_LIST.
 */
public class SonSkuDetails extends SonSuccess {

	/**
	 * May be null; GetSkuDetailsTask then reports an empty DETAILS_LIST.
	 */
	public List<String> details;

	public List<String> getDetails() {
		return details;
	}

	public void setDetails(List<String> details) {
		this.details = details;
	}

}
