/*
 * Request body holding a phone number and a code plus four source fields that start with fixed
 * default strings, each with a plain getter and setter. Gson maps the fields by their
 * @SerializedName keys such as "Phone" and "Code". The class is also marked for LoganSquare, whose
 * mapper builds it through the no-argument constructor.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

@JsonObject
public class OtpConfirmRequest {

    /**
     * These four defaults are set on every instance, whichever constructor runs, and stay until a
     * setter replaces them.
     */
    @SerializedName("SourcePlatform")
    public String SourcePlatform = "Android";
    @SerializedName("SourceChanel")
    public String SourceChanel = "GH_G_9803_01";
    @SerializedName("SourceChannel")
    public String SourceChannel = "GH_G_9803_01";
    @SerializedName("SourcePlatformVersion")
    public String SourcePlatformVersion = "1.14";
    @SerializedName("Phone")
    public String cellPhone;
    @SerializedName("Code")
    public String code;

    public OtpConfirmRequest() {

    }

    public String getCellPhone() {
        return cellPhone;
    }

    public String getCode() {
        return code;
    }

    public String getSourceChanel() {
        return SourceChanel;
    }

    public String getSourceChannel() {
        return SourceChannel;
    }

    public String getSourcePlatform() {
        return SourcePlatform;
    }

    public String getSourcePlatformVersion() {
        return SourcePlatformVersion;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSourceChanel(String sourceChanel) {
        SourceChanel = sourceChanel;
    }

    public void setSourceChannel(String sourceChannel) {
        SourceChannel = sourceChannel;
    }

    public void setSourcePlatform(String sourcePlatform) {
        SourcePlatform = sourcePlatform;
    }

    public void setSourcePlatformVersion(String sourcePlatformVersion) {
        SourcePlatformVersion = sourcePlatformVersion;
    }

    /**
     * Sets only phone and code; the source fields keep their defaults.
     */
    public OtpConfirmRequest(String cellPhone, String code) {
        this.cellPhone = cellPhone;
        this.code = code;
    }
}
