/*
 * Holds the account data: id, names, phone, email, avatar URL, update date and a login token.
 * LoganSquare, Gson and ORMLite annotations map these fields, and the class can be passed as a
 * Parcelable. getInstance keeps one shared instance loaded from the stored user data string.
 * updateUser rereads that string and copies it into the same object, so references already held
 * see the new values. A non-empty token means the user is logged in.
 */
package com.pritatra.app.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.pritatra.app.db.daoes.UserDao;
import com.pritatra.app.util.Utils;
import com.pritatra.app.util.callback.Observable;
import com.pritatra.app.util.callback.Observer;

import java.util.ArrayList;

import unnamed.UserCreator;

/**
 * Current user, shared as a single instance restored from the stored user data.
 */
@DatabaseTable(daoClass = UserDao.class, tableName = "users")
@JsonObject
public class User implements Observable, Parcelable {

    /**
     * Primary key of the users table, taken from the data rather than generated by the database.
     */
    @DatabaseField(id = true)
    @JsonField(name = "CustomerID")
    public int CustomerID;
    @DatabaseField
    @JsonField(name = "Name")
    @SerializedName(value = "Name")
    public String name;
    /**
     * Starts as an empty string, not null.
     */
    @DatabaseField
    @JsonField(name = "UpdateDate")
    @SerializedName(value = "UpdateDate")
    public String updateAt = "";
    @DatabaseField
    @JsonField(name = "PhoneNo")
    @SerializedName(value = "PhoneNo")
    public String phoneNo;
    /**
     * Starts empty, which isLoggedIn reads as logged out; getInstance also reloads while the token
     * is empty.
     */
    @DatabaseField
    @JsonField(name = "Token")
    @SerializedName(value = "Token")
    public String token = "";
    @DatabaseField
    @JsonField(name = "FirstName")
    @SerializedName(value = "FirstName")
    public String firstName;
    @DatabaseField
    @JsonField(name = "LastName")
    @SerializedName(value = "LastName")
    public String lastName;
    @DatabaseField
    @JsonField(name = "AvatarUrl")
    @SerializedName(value = "AvatarUrl")
    public String image;
    @DatabaseField
    @JsonField(name = "Email")
    @SerializedName(value = "Email")
    public String email;

    /**
     * Created by getInstance when it loads the shared instance; the other constructors leave it
     * null.
     */
    public ArrayList<Observer> observers;

    /**
     * Set by getInstance.
     */
    public static User mInstance = null;

    public User() {
    }

    /**
     * Returns the shared user, reloading it from stored data while no one is logged in.
     *
     * @param context context used to read the stored user data
     */
    public static User getInstance(Context context) {
        // A reload is needed while there is no instance or its token is empty, so each call made
        // while logged out rereads the stored data.
        if (mInstance == null || mInstance.token.equals("")) {
            // The check is repeated under the lock so that two threads do not both build an
            // instance.
            synchronized (User.class) {
                if (mInstance == null || mInstance.token.equals("")) {
                    String userData = Utils.getUserData(context);
                    // An empty stored string gives a blank user with an empty token, that is, a
                    // logged-out user.
                    if (userData.equals("")) {
                        mInstance = new User();
                    } else {
                        mInstance = new Gson().fromJson(userData, User.class);
                    }
                    // Each reload starts a fresh observer list, so observers registered on the
                    // earlier instance are not carried over.
                    mInstance.observers = new ArrayList<>();
                }
            }
        }
        return mInstance;
    }


    /**
     * Copies every mapped field from data into this object and keeps its observers. When data is
     * null, the copy comes from a new User, which resets token and updateAt to "" and the other
     * strings to null.
     */
    private void initWithData(User data) {
        if (data == null) {
            data = new User();
        }
        this.CustomerID = data.CustomerID;
        this.name = data.name;
        this.updateAt = data.updateAt;
        this.phoneNo = data.phoneNo;
        this.token = data.token;
        this.firstName = data.firstName;
        this.lastName = data.lastName;
        this.image = data.image;
        this.email = data.email;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; changing one order without
     * the other mixes up the fields.
     */
    public User(Parcel in) {
        CustomerID = in.readInt();
        name = in.readString();
        updateAt = in.readString();
        phoneNo = in.readString();
        token = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        image = in.readString();
        email = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(CustomerID);
        dest.writeString(name);
        dest.writeString(updateAt);
        dest.writeString(phoneNo);
        dest.writeString(token);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(image);
        dest.writeString(email);
    }

    /**
     * Android needs a public static CREATOR to rebuild a User from a Parcel.
     */
    public static final Creator<User> CREATOR = new UserCreator();

    public int getCustomerID() {
        return CustomerID;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getImage() {
        return image;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Joins first and last name and ignores the stored name field. If either part is null it
     * returns null. With "Ann" and "Lee" it returns "Ann Lee"; with an empty first name it returns
     * "", so firstName "" and lastName "Lee" give "".
     */
    public String getName() {
        if (lastName == null || firstName == null)
            return null;
        String space = firstName.length() > 0 ? " " + lastName : "";
        return firstName + space;
    }

    public String getPhoneNo() {
        return phoneNo;
    }


    public String getToken() {
        return token;
    }


    public String getUpdateAt() {
        return updateAt;
    }

    /**
     * Logged in means the token is not the empty string.
     */
    public boolean isLoggedIn() {
        return !getToken().equals("");
    }


    public void notifyObservers() {

    }

    public void notifyObserver(Observer observer) {

    }

    @Override
    public void registerObserver(Observer observer) {
        // An observer already in the list, as judged by equals, is not added again.
        if (!observers.contains(observer))
            observers.add(observer);
    }

    @Override
    public void unregisterObserver(Observer observer) {
    }

    public void setCustomerID(int customerID) {
        CustomerID = customerID;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    @Override
    public String toString() {
        // Lists email, names, phone, token and avatar; the id and update date are not included.
        return
                "{" +
                        "email = '" + email + '\'' +
                        ",FirstName = '" + firstName + '\'' +
                        ",PhoneNo = '" + phoneNo + '\'' +
                        ",Token = '" + token + '\'' +
                        ",LastName = '" + lastName + '\'' +
                        ",AvatarUrl = '" + image + '\'' +
                        "}";
    }

    /**
     * call this method for update user object data
     *
     * @param context context used to read the stored user data
     */
    public void updateUser(Context context) {
        // Unlike getInstance, this rereads the stored data on every call, whatever the token.
        String userData = Utils.getUserData(context);
        // Gson parses an empty string to null, which initWithData treats as a blank user.
        User data = new Gson().fromJson(userData, User.class);
        // Copying in place keeps this object's identity, so code that holds it sees the new
        // fields.
        initWithData(data);
        notifyObservers();
    }

}
