/*
 * Carries a response holding one nullable Long factorId on top of SonSuccess.
 */
package net.melsafen.jhub.json;

public class SonFactor extends SonSuccess {

	public Long factorId;

	public Long getFactorId() {
		return factorId;
	}

	public void setFactorId(Long factorId) {
		this.factorId = factorId;
	}

}
