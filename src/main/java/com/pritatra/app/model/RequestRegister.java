package com.pritatra.app.model;

/**
 * What the sign-up form collects.
 */
public class RequestRegister {
    /**
     * Each field stays null until its setter runs; nothing in this class checks the values.
     */
    public String email;
    public String userName;
    public String name;
    public String password;
    /**
     * The second entry of the password. This class never compares it with password; that is left
     * to whoever fills the model.
     */
    public String repeatedPassword;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRepeatedPassword() {
        return repeatedPassword;
    }

    public void setRepeatedPassword(String repeatedPassword) {
        this.repeatedPassword = repeatedPassword;
    }
}
