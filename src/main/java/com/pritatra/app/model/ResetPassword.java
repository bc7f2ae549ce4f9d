/*
 * Holds a password reset request: a new password, a reset token, a user key, a user type and
 * whether to log in on success. The LoganSquare annotations set the JSON keys, and the generated
 * mapper reads and writes the fields through these getters and setters.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class ResetPassword {

    /**
     * Starts at 1 and stays so unless set; the mapper always writes it, so a request built without
     * calling setUserTypeId sends 1.
     */
    @JsonField(name = "UserTypeId")
    public int UserTypeId = 1;

    /**
     * Starts true and is written on every serialize, so it is sent even when never set.
     */
    @JsonField(name = "loginIfSuccess")
    public boolean loginIfSuccess = true;

    @JsonField(name = "newpassword")
    public String newpassword;

    @JsonField(name = "resettoken")
    public String resettoken;

    @JsonField(name = "userkey")
    public String userkey;

    public String getNewpassword() {
        return newpassword;
    }

    public String getResettoken() {
        return resettoken;
    }

    public int getUserTypeId() {
        return UserTypeId;
    }

    public String getUserkey() {
        return userkey;
    }

    public boolean isLoginIfSuccess() {
        return loginIfSuccess;
    }

    public void setLoginIfSuccess(boolean loginIfSuccess) {
        this.loginIfSuccess = loginIfSuccess;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    public void setResettoken(String resettoken) {
        this.resettoken = resettoken;
    }

    public void setUserTypeId(int userTypeId) {
        UserTypeId = userTypeId;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }
}
