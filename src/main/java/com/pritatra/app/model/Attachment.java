/*
 * Describes one attachment and is used three ways: Gson maps it from JSON under the SerializedName
 * keys, ORMLite stores it in the Attachment table through AttachmentDao, and Android passes it
 * between components as a Parcelable. Only the fields marked DatabaseField become columns.
 * InternalPath, read from the JSON key Path, is the String primary key. writeToParcel and the
 * Parcel constructor must keep the same field order for a copy to round-trip.
 */
package com.pritatra.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.pritatra.app.db.daoes.AttachmentDao;

import java.util.ArrayList;

import unnamed.AttachmentCreator;

@JsonObject
@DatabaseTable(tableName = "Attachment", daoClass = AttachmentDao.class)
public class Attachment implements Parcelable {
    @DatabaseField
    @SerializedName(value = "PartNo")
    public int PartNo;

    @SerializedName(value = "Available")
    public boolean Available;

    @SerializedName(value = "IsFree")
    public boolean IsFree;

    @SerializedName(value = "IsDemo")
    public boolean IsDemo;

    @DatabaseField
    @SerializedName(value = "Duration")
    public int Duration;

    @DatabaseField
    @SerializedName(value = "Title")
    public String Title;

    @DatabaseField
    @SerializedName(value = "Description")
    public String Description;

    @SerializedName(value = "Type")
    public int Type;

    /**
     * Primary key of the table, which is why AttachmentDao is keyed by String; its JSON key is
     * Path, not InternalPath.
     */
    @DatabaseField(id = true)
    @SerializedName(value = "Path")
    public String InternalPath;

    @SerializedName(value = "ViewCount")
    public int ViewCount;

    @DatabaseField
    @SerializedName(value = "thumb")
    public String thumb;

    /**
     * Not a database column; it travels only through JSON and the Parcel, where it is written with
     * writeTypedList.
     */
    @SerializedName(value = "Files")
    public ArrayList<FilesBean> Files;

    /**
     * Neither stored in the database nor written to the Parcel, so a parceled copy has it null.
     */
    @SerializedName(value = "Quality")
    public AttachmentQuality quality;


    /**
     * No-argument constructor, needed because ORMLite and the JSON mapper both create instances
     * before filling fields.
     */
    public Attachment() {
    }


    public String getDescription() {
        return Description;
    }

    public int getDuration() {
        return Duration;
    }

    public ArrayList<FilesBean> getFiles() {
        return Files;
    }

    public String getInternalPath() {
        return InternalPath;
    }

    public int getPartNo() {
        return PartNo;
    }

    public AttachmentQuality getQuality() {
        return quality;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return Title;
    }

    public int getType() {
        return Type;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public boolean isAvailable() {
        return Available;
    }

    public boolean isIsDemo() {
        return IsDemo;
    }

    public boolean isIsFree() {
        return IsFree;
    }

    public void setAvailable(boolean available) {
        Available = available;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDuration(int duration) {
        Duration = duration;
    }

    public void setFiles(ArrayList<FilesBean> files) {
        Files = files;
    }

    public void setInternalPath(String internalPath) {
        InternalPath = internalPath;
    }

    public void setIsDemo(boolean isDemo) {
        IsDemo = isDemo;
    }

    public void setIsFree(boolean isFree) {
        IsFree = isFree;
    }

    public void setPartNo(int partNo) {
        PartNo = partNo;
    }

    public void setQuality(AttachmentQuality quality) {
        this.quality = quality;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.PartNo);
        dest.writeByte(this.Available ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsFree ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsDemo ? (byte) 1 : (byte) 0);
        dest.writeInt(this.Duration);
        dest.writeString(this.Title);
        dest.writeString(this.Description);
        dest.writeInt(this.Type);
        dest.writeString(this.InternalPath);
        dest.writeInt(this.ViewCount);
        dest.writeString(this.thumb);
        dest.writeTypedList(this.Files);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A byte counts as true when it is nonzero, so
     * 1 becomes true and 0 false. A new field must be added at the same spot in both methods, or
     * every later read is shifted.
     */
    public Attachment(Parcel in) {
        this.PartNo = in.readInt();
        this.Available = in.readByte() != 0;
        this.IsFree = in.readByte() != 0;
        this.IsDemo = in.readByte() != 0;
        this.Duration = in.readInt();
        this.Title = in.readString();
        this.Description = in.readString();
        this.Type = in.readInt();
        this.InternalPath = in.readString();
        this.ViewCount = in.readInt();
        this.thumb = in.readString();
        this.Files = in.createTypedArrayList(FilesBean.CREATOR);
    }

    /**
     * Static Creator that Android looks up by this name when rebuilding an Attachment from a
     * Parcel.
     */
    public static final Parcelable.Creator<Attachment> CREATOR = new AttachmentCreator();

}
