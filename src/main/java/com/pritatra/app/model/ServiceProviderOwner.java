package com.pritatra.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import unnamed.ServiceProviderOwnerCreator;

/**
 * The owner of a business, as the core API nests it.
 */
@JsonObject
public class ServiceProviderOwner implements Parcelable {
    /**
     * Android looks up the parcel factory through a field that must be named CREATOR.
     */
    public static final Creator<ServiceProviderOwner> CREATOR = new ServiceProviderOwnerCreator();
    @JsonField(name = "Id")
    public int id;
    @JsonField(name = "FirstName")
    public String firstName;
    @JsonField(name = "LastName")
    public String lastName;

    /**
     * The JSON mapper creates instances through this no-argument constructor.
     */
    public ServiceProviderOwner() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, firstName, lastName. Changing one order
     * without the other mixes the fields up.
     */
    public ServiceProviderOwner(Parcel in) {
        id = in.readInt();
        firstName = in.readString();
        lastName = in.readString();
    }

    @Override
    public int describeContents() {
        // 0: the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
    }
}
