/*
 * Carries a request about a factor: ids as boxed Long, and payload, payment and type as strings,
 * plus the market fields that ReqGeneric fills at construction.
 */
package net.melsafen.jhub.json;

public class ReqFactor extends ReqGeneric {

	/**
	 * articleId and factorId stay null until set, and reading either into a primitive long before
	 * then throws NullPointerException.
	 */
	public Long articleId;
	public String developerPayload;
	public Long factorId;
	public String payment;
	public String type;

	public Long getArticleId() {
		return articleId;
	}

	public String getDeveloperPayload() {
		return developerPayload;
	}

	public Long getFactorId() {
		return factorId;
	}

	public String getPayment() {
		return payment;
	}

	public String getType() {
		return type;
	}

	public void setArticleId(Long articleId) {
		this.articleId = articleId;
	}

	public void setDeveloperPayload(String developerPayload) {
		this.developerPayload = developerPayload;
	}

	public void setFactorId(Long factorId) {
		this.factorId = factorId;
	}

	public void setPayment(String payment) {
		this.payment = payment;
	}

	public void setType(String type) {
		this.type = type;
	}

}
