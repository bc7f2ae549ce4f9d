/*
 * Holds an entry with a nullable Integer Id and a Title, mapped to the JSON keys Id and Title by
 * LoganSquare.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class Gender {

    /**
     * Boxed so that an absent or null id stays distinguishable from 0.
     */
    @JsonField(name = "Id")
    public Integer Id;

    @JsonField(name = "Title")
    public String Title;

    public Integer getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
