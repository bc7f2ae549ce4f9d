/*
 * Holds a single string, page, which both the Gson and the LoganSquare annotations send and read
 * under the JSON key "RequestSearch".
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

@JsonObject
public class RequestSearch {

    @SerializedName("RequestSearch")
    @JsonField(name = "RequestSearch")
    public String page;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
