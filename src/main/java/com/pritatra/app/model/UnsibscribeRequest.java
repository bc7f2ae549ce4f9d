/*
 * Gson request body that carries an SKU token and a phone number, sent under the keys SKUToken and
 * Phone.
 */
package com.pritatra.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnsibscribeRequest {
    /**
     * Expose marks the field for Gson setups that serialize only exposed fields.
     */
    @SerializedName("SKUToken")
    @Expose
    public String skuToken;

    @SerializedName("Phone")
    @Expose
    public String phone;

    public UnsibscribeRequest() {
    }

    public String getPhone() {
        return phone;
    }

    public String getSkuToken() {
        return skuToken;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSkuToken(String skuToken) {
        this.skuToken = skuToken;
    }

    public UnsibscribeRequest(String skuToken, String phone) {
        this.skuToken = skuToken;
        this.phone = phone;
    }

    /**
     * Leaves phone null; Gson omits null fields by default, so only SKUToken is sent.
     */
    public UnsibscribeRequest(String skuToken) {
        this.skuToken = skuToken;
    }
}
