package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A category of a content detail.
 */
@JsonObject
public class CategoryDetail {
    /**
     * Stays 0 when the JSON has no "Id".
     */
    @JsonField(name = "Id")
    public int id;
    @JsonField(name = "Title")
    public String title;
}
