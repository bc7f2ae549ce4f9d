/*
 * Holds a single SKU string under the key SKU for both Gson and LoganSquare, so either library
 * reads and writes the same key.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

@JsonObject
public class Unsubscribe {

    @SerializedName(value = "SKU")
    @JsonField(name = "SKU")
    public String sku;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
