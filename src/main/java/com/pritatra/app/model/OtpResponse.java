/*
 * Holds a user record read through Gson: first and last name, user name, email, phone, avatar
 * link, token, invite code, two Integer dates and an untyped object. Every field is public with a
 * getter and setter, and toString renders the whole object as JSON through Gson.
 */
package com.pritatra.app.model;

import android.support.annotation.NonNull;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@JsonObject
public class OtpResponse {

    @Expose
    @SerializedName("AvatarUrl")
    public String avatarUrl;
    /**
     * A boxed Integer, so a missing key leaves null instead of 0, and a number outside the int
     * range makes Gson's read fail.
     */
    @Expose
    @SerializedName("CreateDate")
    public Integer createDate;
    @Expose
    @SerializedName("Email")
    public String email;
    @Expose
    @SerializedName("FirstName")
    public String firstName;
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON has: a Map for an object,
     * a List for an array, a Double for a number. Callers must check and cast it.
     */
    @Expose
    @SerializedName("GamificationUserData")
    public Object gamificationUserData;
    @Expose
    @SerializedName("InviteCode")
    public String inviteCode;
    @Expose
    @SerializedName("LastName")
    public String lastName;
    @Expose
    @SerializedName("PhoneNo")
    public String phoneNo;
    @Expose
    @SerializedName("Token")
    public String token;
    @Expose
    @SerializedName("UpdateDate")
    public Integer updateDate;
    @Expose
    @SerializedName("UserName")
    public String userName;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Integer getCreateDate() {
        return createDate;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public Object getGamificationUserData() {
        return gamificationUserData;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getToken() {
        return token;
    }

    public Integer getUpdateDate() {
        return updateDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCreateDate(Integer createDate) {
        this.createDate = createDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGamificationUserData(Object gamificationUserData) {
        this.gamificationUserData = gamificationUserData;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpdateDate(Integer updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    @NonNull
    public String toString() {

        // Builds a new Gson on each call and uses the @SerializedName keys. With default settings
        // null fields are left out, so a record holding only a token prints as {"Token":"abc"}.
        return new Gson().toJson(this);
    }
}
