/*
 * Extends ReqClientData rather than ReqGeneric, so one object carries the device fields, the
 * market fields set in ReqGeneric's constructor, and four extra strings: email, mtnCode, mtnNum
 * and username, each null until its setter runs.
 */
package net.melsafen.jhub.json;

public class ReqMtn extends ReqClientData {

	public String email;
    public String mtnCode;
    public String mtnNum;
    public String username;

    public String getEmail() {
        return email;
    }

    public String getMtnCode() {
        return mtnCode;
    }

    public String getMtnNum() {
        return mtnNum;
    }

    public String getUsername() {
        return username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMtnCode(String mtnCode) {
        this.mtnCode = mtnCode;
    }

    public void setMtnNum(String mtnNum) {
        this.mtnNum = mtnNum;
    }

    public void setUsername(String username) {
        this.username = username;
    }


}
