/*
 * Gson model of a category with its id, title, parent, image, zone, priority and its selection and
 * follow flags; Android also passes it between components as a Parcelable. All numbers and flags
 * are boxed, so each may be null. The Parcel format keeps that null state: writeToParcel writes a
 * marker byte before or as each value, and the Parcel constructor reads the same sequence back.
 */
package com.pritatra.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.CategoryCreator;

public class Category implements Parcelable {
    @SerializedName("CategoryID")
    @Expose
    public Integer categoryID;
    @SerializedName("Title")
    @Expose
    public String title;
    @SerializedName("ParentID")
    @Expose
    public Integer parentID;
    @SerializedName("Image")
    @Expose
    public String image;
    @SerializedName("ZoneID")
    @Expose
    public Integer zoneID;
    @SerializedName("IsSelected")
    @Expose
    public Boolean isSelected;
    @SerializedName("SectionPriority")
    @Expose
    public Integer sectionPriority;
    @SerializedName("IsFollowed")
    @Expose
    public Boolean isFollowed;

    public Integer getCategoryID() {
        return categoryID;
    }

    public Boolean getFollowed() {
        return isFollowed;
    }

    public String getImage() {
        return image;
    }

    public Integer getParentID() {
        return parentID;
    }

    public Integer getSectionPriority() {
        return sectionPriority;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public String getTitle() {
        return title;
    }

    public Integer getZoneID() {
        return zoneID;
    }

    public void setCategoryID(Integer categoryID) {
        this.categoryID = categoryID;
    }

    public void setFollowed(Boolean followed) {
        isFollowed = followed;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setParentID(Integer parentID) {
        this.parentID = parentID;
    }

    public void setSectionPriority(Integer sectionPriority) {
        this.sectionPriority = sectionPriority;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZoneID(Integer zoneID) {
        this.zoneID = zoneID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.categoryID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.categoryID);
        }
        dest.writeString(this.title);
        if (this.parentID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.parentID);
        }
        dest.writeString(this.image);
        if (this.zoneID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.zoneID);
        }
        dest.writeByte((byte) (this.isSelected == null ? 0 : this.isSelected ? 1 : 2));
        if (this.sectionPriority == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.sectionPriority);
        }
        dest.writeByte((byte) (this.isFollowed == null ? 0 : this.isFollowed ? 1 : 2));
    }

    /**
     * Mirrors writeToParcel field by field, so the two must change together. An Integer is read
     * only when its presence byte is nonzero. A Boolean byte of 0 gives null; otherwise the value
     * is byte == 1, so 2 reads back as false.
     */
    public Category(Parcel in) {
        if (in.readByte() == 0) {
            this.categoryID = null;
        } else {
            this.categoryID = in.readInt();
        }
        this.title = in.readString();
        if (in.readByte() == 0) {
            this.parentID = null;
        } else {
            this.parentID = in.readInt();
        }
        this.image = in.readString();
        if (in.readByte() == 0) {
            this.zoneID = null;
        } else {
            this.zoneID = in.readInt();
        }
        byte tmpIsSelected = in.readByte();
        this.isSelected = tmpIsSelected == 0 ? null : tmpIsSelected == 1;
        if (in.readByte() == 0) {
            this.sectionPriority = null;
        } else {
            this.sectionPriority = in.readInt();
        }
        byte tmpIsFollowed = in.readByte();
        this.isFollowed = tmpIsFollowed == 0 ? null : tmpIsFollowed == 1;
    }

    /**
     * Creator Android uses to rebuild a Category from a Parcel.
     */
    public static final Parcelable.Creator<Category> CREATOR = new CategoryCreator();
}
