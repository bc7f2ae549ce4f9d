package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The type of a content detail.
 */
@JsonObject
public class Type {
    /**
     * 0 when "Id" is absent.
     */
    @JsonField(name = "Id")
    public int id;
    @JsonField(name = "Title")
    public String title;
}
