/*
 * Holds a tag id and name, named for Gson through SerializedName, and can be passed between
 * Android components as a Parcelable. It is also marked for LoganSquare, but its mapper maps no
 * fields.
 */
package com.pritatra.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import unnamed.TagsCreator;

@JsonObject
public class Tags implements Parcelable {


    @SerializedName("TagId")
    public int TagId;
    @SerializedName("Name")
    public String Name;

    public Tags() {
    }

    public String getName() {
        return Name;
    }

    public int getTagId() {
        return TagId;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTagId(int tagId) {
        TagId = tagId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the id and then the name; the Parcel constructor must read them in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.TagId);
        dest.writeString(this.Name);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public Tags(Parcel in) {
        this.TagId = in.readInt();
        this.Name = in.readString();
    }

    /**
     * Android needs a public static CREATOR to rebuild a Tags from a Parcel.
     */
    public static final Creator<Tags> CREATOR = new TagsCreator();
}
