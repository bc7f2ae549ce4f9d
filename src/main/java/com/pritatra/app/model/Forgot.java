/*
 * Holds a user type id and a user key, exchanged as JSON under the keys UserTypeId and userkey.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class Forgot {

    /**
     * Starts at 1, which is what gets sent when the caller never sets it.
     */
    @JsonField(name = "UserTypeId")
    public int UserTypeId = 1;

    @JsonField(name = "userkey")
    public String userkey;

    public int getUserTypeId() {
        return UserTypeId;
    }

    public String getUserkey() {
        return userkey;
    }

    public void setUserTypeId(int userTypeId) {
        UserTypeId = userTypeId;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }
}
