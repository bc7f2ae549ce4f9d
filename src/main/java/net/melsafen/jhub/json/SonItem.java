/*
 * Carries an item in a response, extending SonSuccess, with public boxed fields and strings, each
 * paired with a plain getter and setter. It appears inside SonContent.related and itself nests
 * SonAccount objects in requesters, so one item carries a list of accounts.
 */
package net.melsafen.jhub.json;

import java.util.List;

public class SonItem extends SonSuccess {

	public Long uuid;

	public String packageName;

	public String title;
	public String author;
	public String publisher;

	public Long cost;
	public Long preCost;

	/**
	 * rate is Integer here but Long in SonContent, so copying a SonContent rate in needs
	 * intValue(), which drops the high bits of values beyond 2147483647.
	 */
	public Integer rate;

	/**
	 * banned, consumed and trial are Boolean and stay null until set;
	 * Boolean.TRUE.equals(getBanned()) treats null as false without throwing.
	 */
	public Boolean banned;
	public Boolean consumed;
	public Boolean trial;

	public String contentType;

	/**
	 * assetId, time, deric and point are Long values stored as given, with no range or unit checks
	 * here.
	 */
	public Long assetId;
	public Long time;
	public Long deric;
	public Long point;

	/**
	 * versionCode is Long and versionName is a String; nothing here keeps the two consistent.
	 */
	public Long versionCode;
	public String versionName;

    /**
     * requesters is kept by reference: getRequesters returns the same list that setRequesters
     * received, and it is null until set.
     */
    public List<SonAccount> requesters;

	public Long getAssetId() {
		return assetId;
	}

	public String getAuthor() {
		return author;
	}

	public Boolean getBanned() {
		return banned;
	}

	public Boolean getConsumed() {
		return consumed;
	}

	public String getContentType() {
		return contentType;
	}

	public Long getCost() {
		return cost;
	}

	public Long getDeric() {
		return deric;
	}

	public String getPackageName() {
		return packageName;
	}

	public Long getPoint() {
		return point;
	}

	public Long getPreCost() {
		return preCost;
	}

	public String getPublisher() {
		return publisher;
	}

	public Integer getRate() {
		return rate;
	}

	public Long getTime() {
		return time;
	}

	public String getTitle() {
		return title;
	}

	public Boolean getTrial() {
		return trial;
	}

	public Long getUuid() {
		return uuid;
	}

	public Long getVersionCode() {
		return versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setAssetId(Long assetId) {
		this.assetId = assetId;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setBanned(Boolean banned) {
		this.banned = banned;
	}

	public void setConsumed(Boolean consumed) {
		this.consumed = consumed;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setCost(Long cost) {
		this.cost = cost;
	}

	public void setDeric(Long deric) {
		this.deric = deric;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setPoint(Long point) {
		this.point = point;
	}

	public void setPreCost(Long preCost) {
		this.preCost = preCost;
	}

	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}

	public void setRate(Integer rate) {
		this.rate = rate;
	}

	public void setTime(Long time) {
		this.time = time;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTrial(Boolean trial) {
		this.trial = trial;
	}

	public void setUuid(Long uuid) {
		this.uuid = uuid;
	}

	public void setVersionCode(Long versionCode) {
		this.versionCode = versionCode;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

    public List<SonAccount> getRequesters() {
        return requesters;
    }

    public void setRequesters(List<SonAccount> requesters) {
        this.requesters = requesters;
    }
}
