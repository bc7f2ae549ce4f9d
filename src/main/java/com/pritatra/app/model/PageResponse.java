/*
 * Holds a page title and body that Gson reads from the "Title" and "Body" keys, with plain
 * accessors.
 */
package com.pritatra.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageResponse {

    /**
     * Both stay null when their key is missing.
     */
    @Expose
    @SerializedName("Body")
    public String Body;
    @Expose
    @SerializedName("Title")
    public String Title;

    public String getBody() {
        return Body;
    }

    public String getTitle() {
        return Title;
    }

    public void setBody(String body) {
        Body = body;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
