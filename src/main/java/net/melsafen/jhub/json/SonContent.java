/*
 * Carries one content entry in a response, extending SonSuccess. Every field is public and either
 * boxed or a String, with a matching getter and setter that neither copies nor converts. The
 * fields fall into identity, text, version and obb data, pricing, ratings, device masks, flags and
 * counters. The type nests: tracks holds further SonContent objects and related holds SonItem
 * objects, so one instance can carry a tree. Unset fields stay null, including every Boolean flag,
 * so using one directly in an if throws NullPointerException rather than acting as false.
 */
package net.melsafen.jhub.json;

import java.util.List;

public class SonContent extends SonSuccess {

	/**
	 * uuid and catagoryId are Long identifiers kept exactly as set; catagoryName is a separate
	 * string and is not derived from the id.
	 */
	public Long uuid;
	public Long catagoryId;
	public String catagoryName;

	public String type;

	public String packageName;

	public String title;
	public String shortDesc;
	public String description;
	public String updateDesc;

	/**
	 * size is a Long, so values above 2147483647 fit here where an int would overflow.
	 */
	public Long size;

	public String signature;

	/**
	 * versionCode is Long while sdkVersion and minHubVersion are Integer, so comparing them needs
	 * a widening step such as longValue() on the Integer.
	 */
	public Long versionCode;
	public String versionName;

	public Long contentCollectionId;
	public String contentCollectionTitle;

	public Long producerId;
	public String producerTitle;

	public String author;

	/**
	 * cost and preCost are separate Long values; neither is computed from the other, and either
	 * may be null.
	 */
	public Long cost;
	public Long preCost;

	/**
	 * rate is Long here but Integer in SonItem, so copying between the two needs an explicit
	 * intValue(), which truncates values outside the int range.
	 */
	public Long rate;
	public Long rateCount;

	public Long publishDate;

	public Integer pvCount;

	public Long downloads;

	/**
	 * buyTime, consumeTime and publishDate are raw Long values; no unit or conversion is applied
	 * here.
	 */
	public Long buyTime;
	public Long consumeTime;

	/**
	 * Each obb string has its own Long size field, and the two are set separately, so nothing here
	 * keeps a size in step with its string.
	 */
	public Long dataObbSize;
	public String dataObb;
	public Long patchObbSize;
	public String patchObb;

	/**
	 * nextVersionCode and preVersionCode are independent of versionCode; no code here orders or
	 * checks the three.
	 */
	public Long nextVersionCode;
	public Long preVersionCode;

	public String permissions;

	/**
	 * gpuMask and featureMask share their names and the Long type with the ReqClientData fields,
	 * but this class does no bitwise checks against them.
	 */
	public Long cpuMask;
	public Long gpuMask;
	public Long deric;
	public Long featureMask;
	public Integer minHubVersion;

	/**
	 * The Boolean flags are tri-state and null when absent, so test them with
	 * Boolean.TRUE.equals(x) rather than relying on auto-unboxing.
	 */
	public Boolean trial;
	public Boolean paid;
	public Boolean renewable;

	public Boolean streamSupport;

	public Boolean sample;

	public Boolean wikiAble;
	public Boolean wikiProgress;
	public String wikiDescription;
	public String wikiUsers;

	public Integer scCount;

	public Integer compatibilityLevel;

	public Boolean commentable;

	/**
	 * tracks holds child objects of this same class, so a walk over it can recurse; the list
	 * itself is null until set.
	 */
	public List<SonContent> tracks;
	public Integer duration;
	public Boolean descriptionTranslated;

	public Boolean chargePay;
	public String reviewOnMobilestan;

	public List<SonItem> related;

	/**
	 * articleId matches ReqFactor.articleId in both name and Long type.
	 */
	public Long articleId;
	public Integer sdkVersion;

    /**
     * sells is separate from downloads; both are Long counters that are set independently.
     */
    public Long sells;

    /**
     * Getters return fields as stored, with no defaults, so a field that was never set yields
     * null.
     */
    public Long getArticleId() {
		return articleId;
	}

	public String getAuthor() {
		return author;
	}

	public Long getBuyTime() {
		return buyTime;
	}

	public Long getCatagoryId() {
		return catagoryId;
	}

	public String getCatagoryName() {
		return catagoryName;
	}

	public Boolean getChargePay() {
		return chargePay;
	}

	public Boolean getCommentable() {
		return commentable;
	}

	public Integer getCompatibilityLevel() {
		return compatibilityLevel;
	}

	public Long getConsumeTime() {
		return consumeTime;
	}

	public Long getContentCollectionId() {
		return contentCollectionId;
	}

	public String getContentCollectionTitle() {
		return contentCollectionTitle;
	}

	public Long getCost() {
		return cost;
	}

	public Long getCpuMask() {
		return cpuMask;
	}

	public String getDataObb() {
		return dataObb;
	}

	public Long getDataObbSize() {
		return dataObbSize;
	}

	public Long getDeric() {
		return deric;
	}

	public String getDescription() {
		return description;
	}

	public Boolean getDescriptionTranslated() {
		return descriptionTranslated;
	}

	public Long getDownloads() {
		return downloads;
	}

	public Integer getDuration() {
		return duration;
	}

	public Long getFeatureMask() {
		return featureMask;
	}

	public Long getGpuMask() {
		return gpuMask;
	}

	public Integer getMinHubVersion() {
		return minHubVersion;
	}

	public Long getNextVersionCode() {
		return nextVersionCode;
	}

	public String getPackageName() {
		return packageName;
	}

	/**
	 * Returns the Boolean itself, so a caller writing if (getPaid()) gets a NullPointerException
	 * when paid was never set.
	 */
	public Boolean getPaid() {
		return paid;
	}

	public String getPatchObb() {
		return patchObb;
	}

	public Long getPatchObbSize() {
		return patchObbSize;
	}

	public String getPermissions() {
		return permissions;
	}

	public Long getPreCost() {
		return preCost;
	}

	public Long getPreVersionCode() {
		return preVersionCode;
	}

	public Long getProducerId() {
		return producerId;
	}

	public String getProducerTitle() {
		return producerTitle;
	}

	public Long getPublishDate() {
		return publishDate;
	}

	public Integer getPvCount() {
		return pvCount;
	}

	public Long getRate() {
		return rate;
	}

	public Long getRateCount() {
		return rateCount;
	}

	/**
	 * Only this getter is deprecated, so reading related through the public field or writing it
	 * through setRelated compiles without a warning.
	 */
	@Deprecated
	public List<SonItem> getRelated() {
		return related;
	}

	public Boolean getRenewable() {
		return renewable;
	}

	public String getReviewOnMobilestan() {
		return reviewOnMobilestan;
	}

	public Boolean getSample() {
		return sample;
	}

	public Integer getScCount() {
		return scCount;
	}

	public Integer getSdkVersion() {
		return sdkVersion;
	}

	public Long getSize() {
		return size;
	}

	public String getShortDesc() {
		return shortDesc;
	}

	public String getSignature() {
		return signature;
	}

	public Boolean getStreamSupport() {
		return streamSupport;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Returns the stored list reference, not a copy, so adding to the result changes this object's
	 * tracks.
	 */
	public List<SonContent> getTracks() {
		return tracks;
	}

	public Boolean getTrial() {
		return trial;
	}

	public String getType() {
		return type;
	}

	public String getUpdateDesc() {
		return updateDesc;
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

	public Boolean getWikiAble() {
		return wikiAble;
	}

	public String getWikiDescription() {
		return wikiDescription;
	}

	public Boolean getWikiProgress() {
		return wikiProgress;
	}

	public String getWikiUsers() {
		return wikiUsers;
	}

	public void setArticleId(Long articleId) {
		this.articleId = articleId;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setBuyTime(Long buyTime) {
		this.buyTime = buyTime;
	}

	public void setCatagoryId(Long catagoryId) {
		this.catagoryId = catagoryId;
	}

	public void setCatagoryName(String catagoryName) {
		this.catagoryName = catagoryName;
	}

	public void setChargePay(Boolean chargePay) {
		this.chargePay = chargePay;
	}

	public void setCommentable(Boolean commentable) {
		this.commentable = commentable;
	}

	public void setCompatibilityLevel(Integer compatibilityLevel) {
		this.compatibilityLevel = compatibilityLevel;
	}

	public void setConsumeTime(Long consumeTime) {
		this.consumeTime = consumeTime;
	}

	public void setContentCollectionId(Long contentCollectionId) {
		this.contentCollectionId = contentCollectionId;
	}

	public void setContentCollectionTitle(String contentCollectionTitle) {
		this.contentCollectionTitle = contentCollectionTitle;
	}

	public void setCost(Long cost) {
		this.cost = cost;
	}

	public void setCpuMask(Long cpuMask) {
		this.cpuMask = cpuMask;
	}

	public void setDataObb(String dataObb) {
		this.dataObb = dataObb;
	}

	public void setDataObbSize(Long dataObbSize) {
		this.dataObbSize = dataObbSize;
	}

	public void setDeric(Long deric) {
		this.deric = deric;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDescriptionTranslated(Boolean descriptionTranslated) {
		this.descriptionTranslated = descriptionTranslated;
	}

	public void setDownloads(Long downloads) {
		this.downloads = downloads;
	}

	public void setDuration(Integer duration) {
		this.duration = duration;
	}

	public void setFeatureMask(Long featureMask) {
		this.featureMask = featureMask;
	}

	public void setGpuMask(Long gpuMask) {
		this.gpuMask = gpuMask;
	}

	public void setMinHubVersion(Integer minHubVersion) {
		this.minHubVersion = minHubVersion;
	}

	public void setNextVersionCode(Long nextVersionCode) {
		this.nextVersionCode = nextVersionCode;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setPaid(Boolean paid) {
		this.paid = paid;
	}

	public void setPatchObb(String patchObb) {
		this.patchObb = patchObb;
	}

	public void setPatchObbSize(Long patchObbSize) {
		this.patchObbSize = patchObbSize;
	}

	public void setPermissions(String permissions) {
		this.permissions = permissions;
	}

	public void setPreCost(Long preCost) {
		this.preCost = preCost;
	}

	public void setPreVersionCode(Long preVersionCode) {
		this.preVersionCode = preVersionCode;
	}

	public void setProducerId(Long producerId) {
		this.producerId = producerId;
	}

	public void setProducerTitle(String producerTitle) {
		this.producerTitle = producerTitle;
	}

	public void setPublishDate(Long publishDate) {
		this.publishDate = publishDate;
	}

	public void setPvCount(Integer pvCount) {
		this.pvCount = pvCount;
	}

	public void setRate(Long rate) {
		this.rate = rate;
	}

	public void setRateCount(Long rateCount) {
		this.rateCount = rateCount;
	}

	/**
	 * Stores the caller's list reference directly, so later changes to that list show through
	 * getRelated.
	 */
	public void setRelated(List<SonItem> related) {
		this.related = related;
	}

	public void setRenewable(Boolean renewable) {
		this.renewable = renewable;
	}

	public void setReviewOnMobilestan(String reviewOnMobilestan) {
		this.reviewOnMobilestan = reviewOnMobilestan;
	}

	public void setSample(Boolean sample) {
		this.sample = sample;
	}

	public void setScCount(Integer scCount) {
		this.scCount = scCount;
	}

	public void setSdkVersion(Integer sdkVersion) {
		this.sdkVersion = sdkVersion;
	}

	public void setSize(Long size) {
		this.size = size;
	}

	public void setShortDesc(String shortDesc) {
		this.shortDesc = shortDesc;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setStreamSupport(Boolean streamSupport) {
		this.streamSupport = streamSupport;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Like setRelated, this keeps the list by reference, and passing null clears tracks.
	 */
	public void setTracks(List<SonContent> tracks) {
		this.tracks = tracks;
	}

	public void setTrial(Boolean trial) {
		this.trial = trial;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUpdateDesc(String updateDesc) {
		this.updateDesc = updateDesc;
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

	public void setWikiAble(Boolean wikiAble) {
		this.wikiAble = wikiAble;
	}

	public void setWikiDescription(String wikiDescription) {
		this.wikiDescription = wikiDescription;
	}

	public void setWikiProgress(Boolean wikiProgress) {
		this.wikiProgress = wikiProgress;
	}

	public void setWikiUsers(String wikiUsers) {
		this.wikiUsers = wikiUsers;
	}

    /**
     * sells has its getter and setter at the end of the class, but it acts like every other
     * nullable Long field.
     */
    public Long getSells() {
        return sells;
    }

    public void setSells(Long sells) {
        this.sells = sells;
    }
}
