package com.pritatra.app.model;

/**
 * What the reset-password form collects: the phone, the code sent to it and the new password.
 */
public class ResetModel {
    /**
     * Every field starts null and is only set through its setter; there is no validation here.
     */
    public String phoneNumber;
    public String code;
    public String newPassword;
    /**
     * The repeated new password. No comparison with newPassword happens in this class.
     */
    public String confirm;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }
}
