/*
 * Holds one provider's details (an id, text fields, a location, a distance and an owner) as public
 * fields that the JSON mapper fills through the setters and reads through the getters. It can also
 * travel through an Android Parcel. writeToParcel flattens all twelve fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order. Getters and
 * setters only read and assign, with no copying or checks.
 */
package com.pritatra.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class Provider implements Parcelable {

    /**
     * The JSON key for each field is written out here. The mapper matches these keys as literal
     * strings, so renaming a Java field does not change the JSON.
     */
    @JsonField(name = "Id")
    public int Id;

    @JsonField(name = "Title")
    public String Title;

    @JsonField(name = "Address")
    public String Address;

    @JsonField(name = "Location")
    public Location Location;

    @JsonField(name = "Distance")
    public Distance Distance;

    @JsonField(name = "Avatar")
    public String Avatar;

    @JsonField(name = "Owner")
    public ServiceProviderOwner owner;

    @JsonField(name = "PhoneNo")
    public String phoneNo;

    @JsonField(name = "Fax")
    public String fax;

    @JsonField(name = "Email")
    public String email;

    @JsonField(name = "Website")
    public String website;

    @JsonField(name = "Rate")
    public String rate;

    public String getAddress() {
        return Address;
    }

    public String getAvatar() {
        return Avatar;
    }

    public Distance getDistance() {
        return Distance;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public int getId() {
        return Id;
    }

    public Location getLocation() {
        return Location;
    }

    public ServiceProviderOwner getOwner() {
        return owner;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getRate() {
        return rate;
    }

    public String getTitle() {
        return Title;
    }

    public String getWebsite() {
        return website;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setAvatar(String avatar) {
        this.Avatar = avatar;
    }

    public void setDistance(Distance distance) {
        this.Distance = distance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public void setLocation(Location location) {
        this.Location = location;
    }

    public void setOwner(ServiceProviderOwner owner) {
        this.owner = owner;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Returning zero declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the parcel format. Any write that is added, removed or moved
     * needs the same change in the Parcel constructor, or every later field is read from the wrong
     * position. Null strings and null nested parcelables are written as null markers and come back
     * as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.Title);
        dest.writeString(this.Address);
        dest.writeParcelable(this.Location, flags);
        dest.writeParcelable(this.Distance, flags);
        dest.writeString(this.Avatar);
        dest.writeParcelable(this.owner, flags);
        dest.writeString(this.phoneNo);
        dest.writeString(this.fax);
        dest.writeString(this.email);
        dest.writeString(this.website);
        dest.writeString(this.rate);
    }

    /**
     * The JSON mapper's parse calls this before setting fields, so every member starts null and Id
     * starts at 0.
     */
    public Provider() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote: int, two strings, two parcelables, a
     * string, a parcelable, then five strings.
     */
    public Provider(Parcel in) {
        this.Id = in.readInt();
        this.Title = in.readString();
        this.Address = in.readString();
        // Each nested type's own class loader lets readParcelable find that type's CREATOR.
        this.Location = in.readParcelable(com.pritatra.app.model.Location.class.getClassLoader());
        this.Distance = in.readParcelable(com.pritatra.app.model.Distance.class.getClassLoader());
        this.Avatar = in.readString();
        this.owner = in.readParcelable(ServiceProviderOwner.class.getClassLoader());
        this.phoneNo = in.readString();
        this.fax = in.readString();
        this.email = in.readString();
        this.website = in.readString();
        this.rate = in.readString();
    }

    /**
     * The Android framework looks up this static by name to rebuild Providers from parcels.
     * newArray only allocates an array filled with nulls.
     */
    public static final Parcelable.Creator<Provider> CREATOR = new Parcelable.Creator<Provider>() {
        @Override
        public Provider createFromParcel(Parcel source) {
            return new Provider(source);
        }

        @Override
        public Provider[] newArray(int size) {
            return new Provider[size];
        }
    };
}
