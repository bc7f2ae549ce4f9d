/*
 * Plain data holder for two password strings and a sign-out-all-sessions flag, each bound to a
 * lowercase JSON key that ChangeModel$$JsonObjectMapper reads and writes.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class ChangeModel {
    @JsonField(name = "newpassword")
    public String newpassword;
    @JsonField(name = "oldpassword")
    public String oldpassword;
    @JsonField(name = "signoutallsessions")
    public Boolean signoutallsessions;

    /**
     * The mapper's parse creates an instance with this constructor before it fills any field.
     */
    public ChangeModel() {
    }

    public String getNewpassword() {
        return newpassword;
    }

    public String getOldpassword() {
        return oldpassword;
    }

    public Boolean getSignoutallsessions() {
        return signoutallsessions;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    public void setSignoutallsessions(Boolean signoutallsessions) {
        this.signoutallsessions = signoutallsessions;
    }
}
