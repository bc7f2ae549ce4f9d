package com.pritatra.app.model;

/**
 * What the sign-in form collects: a password grant of the user name and password.
 */
public class UserModel {
    /**
     * All fields are null until set; this class neither fills defaults nor validates.
     */
    public String clientId;
    /**
     * Holds the grant type of the sign-in request; nothing here checks its value.
     */
    public String grandType;
    public String userName;
    public String password;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getGrandType() {
        return grandType;
    }

    public void setGrandType(String grandType) {
        this.grandType = grandType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
