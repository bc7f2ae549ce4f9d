/*
 * Carries the same six string properties as OtpConfirmRequest, with the same @SerializedName keys
 * and defaults, exposed through plain getters and setters. The no-argument constructor is the one
 * the LoganSquare mapper calls. The two-argument form fills phone and code when the object is
 * built directly.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

@JsonObject
public class OtpModel {

    @SerializedName("SourcePlatform")
    public String SourcePlatform = "Android";
    @SerializedName("SourceChanel")
    public String SourceChanel = "GH_G_9803_01";
    @SerializedName("SourceChannel")
    public String SourceChannel = "GH_G_9803_01";
    @SerializedName("SourcePlatformVersion")
    public String SourcePlatformVersion = "1.14";
    /**
     * Unlike the source fields, phone and code have no default and stay null until the
     * two-argument constructor or a setter assigns them.
     */
    @SerializedName("Phone")
    public String cellPhone;
    @SerializedName("Code")
    public String code;

    public OtpModel() {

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
     * Field initializers run before this body, so the source fields are already set when phone and
     * code are assigned.
     */
    public OtpModel(String cellPhone, String code) {
        this.cellPhone = cellPhone;
        this.code = code;
    }
}
