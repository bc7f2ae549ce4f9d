/*
 * Carries an order id, SKU and SKU token that Gson maps to the keys OrderID, SKU and SKUToken.
 */
package com.pritatra.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderRequest {

    @Expose
    @SerializedName("OrderID")
    public String orderId;

    @Expose
    @SerializedName("SKUToken")
    public String sKUToken;

    @Expose
    @SerializedName("SKU")
    public String sku;

    /**
     * Leaves every field null until set.
     */
    public OrderRequest() {
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSku() {
        return sku;
    }

    public String getsKUToken() {
        return sKUToken;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setsKUToken(String sKUToken) {
        this.sKUToken = sKUToken;
    }

    /**
     * Takes orderId, sku, then sKUToken, which differs from the field order, so callers must pass
     * the token last.
     */
    public OrderRequest(String orderId, String sku, String sKUToken) {
        this.orderId = orderId;
        this.sku = sku;
        this.sKUToken = sKUToken;
    }
}
