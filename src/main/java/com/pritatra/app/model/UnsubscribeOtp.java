/*
 * Holds one int that both Gson and LoganSquare read and write under the key RequestId, stored in
 * the packageId field.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

@JsonObject
public class UnsubscribeOtp {

    @SerializedName("RequestId")
    @JsonField(name = "RequestId")
    public int packageId;

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }
}
