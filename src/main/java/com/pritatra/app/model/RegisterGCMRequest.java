package com.pritatra.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Registers the device's push token with the CMS.
 */
public class RegisterGCMRequest {
    /**
     * Gson writes this field under the key "DeviceId".
     */
    @SerializedName("DeviceId")
    public String deviceId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
