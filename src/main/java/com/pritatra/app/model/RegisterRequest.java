/*
 * Carries a phone number plus preset source fields for a registration request, with JSON names
 * given through Gson's SerializedName. Every field except cellPhone starts with a preset value, so
 * only the phone has to be supplied. The two constructors differ only in whether the phone is
 * given up front, and the getters and setters only read and assign.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

@JsonObject
public class RegisterRequest {

    /**
     * This is sent under the key "Phone", not under the Java field name.
     */
    @SerializedName("Phone")
    public String cellPhone;

    @SerializedName("SourcePlatform")
    public String SourcePlatform = "Android";

    /**
     * Two fields hold the same preset under the keys "SourceChanel" and "SourceChannel". Their
     * setters are separate, so changing one leaves the other at its preset.
     */
    @SerializedName("SourceChanel")
    public String SourceChanel = "GH_G_9803_01";

    @SerializedName("SourceChannel")
    public String SourceChannel = "GH_G_9803_01";

    @SerializedName("SourcePlatformVersion")
    public String SourcePlatformVersion = "1.14";

    public RegisterRequest() {
    }

    public RegisterRequest(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getCellPhone() {
        return cellPhone;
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
}
