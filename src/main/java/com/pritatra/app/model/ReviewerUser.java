package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The author of a review, as the core API nests it.
 */
@JsonObject
public class ReviewerUser {
    /**
     * 0 when the JSON has no "Id".
     */
    @JsonField(name = "Id")
    public int id;
    @JsonField(name = "FirstName")
    public String firstName;
    @JsonField(name = "LastName")
    public String lastName;
    /**
     * Null when the server sends no avatar.
     */
    @JsonField(name = "Avatar")
    public String avatar;
}
