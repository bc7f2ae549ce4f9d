/*
 * Represents a comment with its like and dislike counts, a parent ID and nested replies. Gson
 * @SerializedName annotations bind each field to a JSON key, and Parcelable support lets the
 * object travel between Android components. The parcel constructor and writeToParcel must handle
 * the same fields in the same order: id, Name, Comment, ParentID, CreateDate, LikeCount, Dislike,
 * AvatarUrl. ContentId, Title, type and replies are never written to the parcel, so a copy rebuilt
 * from one has them as 0 or null.
 */
package com.pritatra.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.CommentItemCreator;

public class CommentItem implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<CommentItem> CREATOR = new CommentItemCreator();
    @SerializedName("AvatarUrl")
    public String AvatarUrl;
    @SerializedName("Comment")
    public String Comment;
    @SerializedName("ContentID")
    public int ContentId;
    @SerializedName("CreateDate")
    public String CreateDate;
    @SerializedName("Dislike")
    public int Dislike;
    @SerializedName("ID")
    public int id;
    @SerializedName("LikeCount")
    public int LikeCount;
    @SerializedName("Name")
    public String Name;
    @SerializedName("ParentID")
    public int ParentID;
    /**
     * Nested replies of the same type; they are filled only from JSON and never parcelled.
     */
    @SerializedName("Replies")
    public List<CommentItem> replies;
    @SerializedName("Title")
    public String Title;
    @SerializedName("Type")
    public int type;

    public CommentItem() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; swapping any two reads would
     * shift every later field.
     */
    public CommentItem(Parcel source) {
        this.id = source.readInt();
        this.Name = source.readString();
        this.Comment = source.readString();
        this.ParentID = source.readInt();
        this.CreateDate = source.readString();
        this.LikeCount = source.readInt();
        this.Dislike = source.readInt();
        this.AvatarUrl = source.readString();
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public String getAvatarUrl() {
        return this.AvatarUrl;
    }

    public String getComment() {
        return this.Comment;
    }

    public int getContentId() {
        return this.ContentId;
    }

    public String getCreateDate() {
        return this.CreateDate;
    }

    public int getDislike() {
        return this.Dislike;
    }

    public int getId() {
        return this.id;
    }

    public int getLikeCount() {
        return this.LikeCount;
    }

    public String getName() {
        return this.Name;
    }

    public int getParentID() {
        return this.ParentID;
    }

    public String getTitle() {
        return this.Title;
    }

    public int getType() {
        return this.type;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.AvatarUrl = avatarUrl;
    }

    public void setComment(String comment) {
        this.Comment = comment;
    }

    public void setContentId(int contentId) {
        this.ContentId = contentId;
    }

    public void setCreateDate(String createDate) {
        this.CreateDate = createDate;
    }

    public void setDislike(int dislike) {
        this.Dislike = dislike;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLikeCount(int likeCount) {
        this.LikeCount = likeCount;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setParentID(int parentID) {
        this.ParentID = parentID;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.Name);
        dest.writeString(this.Comment);
        dest.writeInt(this.ParentID);
        dest.writeString(this.CreateDate);
        dest.writeInt(this.LikeCount);
        dest.writeInt(this.Dislike);
        dest.writeString(this.AvatarUrl);
    }
}
