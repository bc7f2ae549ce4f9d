/*
 * Base of the request carriers here; it stamps the version and port fields when an object is
 * constructed.
 */
package net.melsafen.jhub.json;

import net.melsafen.jhub.CharkhoneSdkApp;
import net.melsafen.jhub.inappsdk.R;

public class ReqGeneric {

	public Integer marketVersion, marketPort;

	/**
	 * This runs before any subclass body. parseInt throws NumberFormatException unless the
	 * marketId text is a decimal integer, e.g. "7" gives 7.
	 */
	public ReqGeneric() {
		marketVersion = CharkhoneSdkApp.getVersionCode();
		marketPort = Integer.parseInt(CharkhoneSdkApp.getContext().getResources().getString(R.string.marketId));
	}

	public Integer getMarketPort() {
		return marketPort;
	}

	public Integer getMarketVersion() {
		return marketVersion;
	}

	public void setMarketPort(Integer marketPort) {
		this.marketPort = marketPort;
	}

	public void setMarketVersion(Integer marketVersion) {
		this.marketVersion = marketVersion;
	}

}
