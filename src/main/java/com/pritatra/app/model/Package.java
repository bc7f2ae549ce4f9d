/*
 * Describes one package entry read by Gson: availability, name and description, an integer price,
 * two image links, a numeric ID, an SKU and three SMS codes. Each JSON key is bound through
 * @SerializedName. Every property has a getter and setter named after its field, so a field such
 * as sKU yields getsKU and setsKU.
 */
package com.pritatra.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Package {

    /**
     * Boxed Boolean and Integer types keep an absent or null key distinct from false or 0: the
     * value is simply null.
     */
    @Expose
    @SerializedName("Available")
    public Boolean available;
    @Expose
    @SerializedName("LargeImageUrl")
    public String largeImageUrl;
    @Expose
    @SerializedName("PackageDescription")
    public String packageDescription;
    @Expose
    @SerializedName("PackageName")
    public String packageName;
    /**
     * Price is an Integer, so a fractional JSON value such as 9.5 makes Gson's read fail rather
     * than rounding.
     */
    @Expose
    @SerializedName("Price")
    public Integer price;
    @Expose
    @SerializedName("ThumbImageUrl")
    public String thumbImageUrl;
    @Expose
    @SerializedName("ID")
    public Integer iD;
    @Expose
    @SerializedName("SKU")
    public String sKU;
    @Expose
    @SerializedName("SMSOperationCode")
    public String sMSOperationCode;
    @Expose
    @SerializedName("SMSOperationCodeUnsubscribe")
    public String sMSOperationCodeUnsubscribe;
    @Expose
    @SerializedName("SMSShortCode")
    public String sMSShortCode;

    /**
     * Returns null, not false, when the key was absent; unboxing it directly in a condition would
     * throw a NullPointerException.
     */
    public Boolean getAvailable() {
        return available;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getPrice() {
        return price;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public Integer getiD() {
        return iD;
    }

    public String getsKU() {
        return sKU;
    }

    public String getsMSOperationCode() {
        return sMSOperationCode;
    }

    public String getsMSOperationCodeUnsubscribe() {
        return sMSOperationCodeUnsubscribe;
    }

    public String getsMSShortCode() {
        return sMSShortCode;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public void setLargeImageUrl(String largeImageUrl) {
        this.largeImageUrl = largeImageUrl;
    }

    public void setPackageDescription(String packageDescription) {
        this.packageDescription = packageDescription;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    public void setiD(Integer iD) {
        this.iD = iD;
    }

    public void setsKU(String sKU) {
        this.sKU = sKU;
    }

    public void setsMSOperationCode(String sMSOperationCode) {
        this.sMSOperationCode = sMSOperationCode;
    }

    public void setsMSOperationCodeUnsubscribe(String sMSOperationCodeUnsubscribe) {
        this.sMSOperationCodeUnsubscribe = sMSOperationCodeUnsubscribe;
    }

    public void setsMSShortCode(String sMSShortCode) {
        this.sMSShortCode = sMSShortCode;
    }
}
