/*
 * Models one content item read from JSON by Gson, with getters that turn null strings into empty
 * ones and join category or tag names into one line. Identity rests on ContentID alone, because
 * equals and hashCode both use it, so sets and maps treat items with the same ID as one.
 * writeToParcel and the Parcel constructor must keep the same field order, since Parcel values are
 * read back by position.
 */
package com.pritatra.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContentResponseCreator;

/**
 * Gson reads fields by SerializedName, ormlite persists only ContentID, title and ThumbImage, and
 * Parcel carries everything but the attachment, quality, tag and property lists.
 */
@JsonObject
public class ContentResponse implements Parcelable {

	@SerializedName("Body")
	public String Body;
	@SerializedName("Categories")
	public List<Category> Categories = new ArrayList<>();
	@SerializedName("Price")
	public int Price;
	@SerializedName("CommentPermission")
	public int CommentPermission;
	@SerializedName("CommentCount")
	public int CommentCount;
	@SerializedName("FavoriteStatus")
	public boolean FavoriteStatus;
	/**
	 * Primary key of the ORMLite table, and the only value that equals and hashCode look at.
	 */
	@SerializedName("ContentID")
	@DatabaseField(id = true)
	public int ContentID;
	@SerializedName("Title")
	@DatabaseField
	public String title;
	@SerializedName("Summary")
	public String Summary;
	@SerializedName("LikeStatus")
	public boolean LikeStatus;
	@SerializedName("ViewCount")
	public int ViewCount;
	@SerializedName("ThumbImage")
	@DatabaseField
	public String ThumbImage;
	@SerializedName("LikeCount")
	public int LikeCount;
	@SerializedName("CreateDate")
	public long CreateDate;
	@SerializedName("Author")
	public String Author;
	@SerializedName("AssetDomain")
	public String AssetDomain;
	@SerializedName("AttachmentList")
	public List<Attachment> AttachmentList = new ArrayList<>();
	@SerializedName("Available")
	public boolean Available;
	@SerializedName("AttachmentQuality")
	public List<AttachmentQuality> attachmentQualities = new ArrayList<>();
	@SerializedName("Type")
	public int type;
	@SerializedName("TagList")
	public List<Tags> tags = new ArrayList<>();
	@SerializedName("Properties")
	public ArrayList<Properties> properties = new ArrayList<>();

	/**
	 * Two content responses, or a content, with the same ContentID are equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof ContentResponse) {
			ContentResponse n = (ContentResponse) o;
			return n.getContentID() == ContentID;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Returns ContentID so that equal objects share a hash, as equals requires: two items that
		// both have ID 7 land in the same bucket and compare equal.
		return ContentID;
	}

	public String getAssetDomain() {
		return AssetDomain;
	}

	public List<Attachment> getAttachmentList() {
		return AttachmentList;
	}

	public List<AttachmentQuality> getAttachmentQuality() {
		return attachmentQualities;
	}

	public String getAuthor() {
		return Author;
	}

	public String getBody() {
		// Returns an empty string rather than null, so callers can show or measure it without a
		// null check; getSummary and getTitle do the same.
		return Body == null ? "" : Body;
	}

	public List<Category> getCategories(){
		return Categories;
	}

	/**
	 * Joins category titles with " , " between them. Titles A and B give "A , B", a single title
	 * gives just that title, and an empty or null list gives an empty string.
	 */
	public String getCategoryName() {
		String result = "";
		if (Categories != null) {
			for (int i = 0; i < Categories.size(); i++) {
				if (i != 0) {
					result += " , ";
				}
				result = result + Categories.get(i).getTitle();
			}
		}
		return result;
	}

	public int getCommentCount() {
		return CommentCount;
	}

	public int getCommentPermission() {
		return CommentPermission;
	}

	public int getContentID() {
		return ContentID;
	}

	public long getCreateDate() {
		return CreateDate;
	}

	/**
	 * getFavoriteStatus and isFavoriteStatus return the same field, and LikeStatus likewise has
	 * two getters.
	 */
	public boolean getFavoriteStatus() {
		return FavoriteStatus;
	}

	public int getLikeCount() {
		return LikeCount;
	}

	public boolean getLikeStatus() {
		return LikeStatus;
	}

	public int getPrice() {
		return Price;
	}

	public String getSummary() {
		return Summary == null ? "" : Summary;
	}

	/**
	 * Uses the same joining as getCategoryName, applied to tag names.
	 */
	public String getTagName() {
		String result = "";
		if (tags != null) {
			for (int i = 0; i < tags.size(); i++) {
				if (i != 0) {
					result += " , ";
				}
				result = result + tags.get(i).getName();
			}
		}
		return result;
	}

	public List<Tags> getTags() {
		return tags;
	}

	public String getThumbImage() {
		return ThumbImage;
	}

	public String getTitle() {
		return title == null ? "" : title;
	}

	public int getType() {
		return type;
	}

	public int getViewCount() {
		return ViewCount;
	}

	public boolean isAvailable() {
		return Available;
	}

	public boolean isFavoriteStatus() {
		return FavoriteStatus;
	}

	public boolean isLikeStatus() {
		return LikeStatus;
	}

	public void setAssetDomain(String assetDomain) {
		AssetDomain = assetDomain;
	}

	public void setAttachmentList(List<Attachment> attachmentList) {
		// Appends to the existing list instead of replacing it, so two calls keep both lists'
		// items, duplicates included. A null argument makes addAll throw NullPointerException.
		// setAttachmentQuality and setCategories behave the same way.
		AttachmentList.addAll(attachmentList);
	}

	public void setAttachmentQuality(List<AttachmentQuality> attachmentQuality) {
		attachmentQualities.addAll(attachmentQuality);
	}

	public void setAvailable(boolean available) {
		Available = available;
	}

	public void setBody(String body) {
		Body = body;
	}

	public void setCategories(List<Category> categories) {
		Categories.addAll(categories);
	}

	public void setCommentCount(int commentCount) {
		CommentCount = commentCount;
	}

	public void setCommentPermission(int commentPermission) {
		CommentPermission = commentPermission;
	}

	public void setContentID(int ContentID) {
		this.ContentID = ContentID;
	}

	public void setCreateDate(long createDate) {
		CreateDate = createDate;
	}

	public void setFavoriteStatus(boolean favoriteStatus) {
		FavoriteStatus = favoriteStatus;
	}

	public void setLikeCount(int likeCount) {
		LikeCount = likeCount;
	}

	public void setLikeStatus(boolean likeStatus) {
		LikeStatus = likeStatus;
	}

	public void setPrice(int price) {
		Price = price;
	}

	public void setSummary(String summary) {
		Summary = summary;
	}

	public void setTags(List<Tags> tags) {
		// Unlike the list setters above, this replaces the reference, so the caller's list is
		// shared and a null is stored as given; getTagName tolerates null.
		this.tags = tags;
	}

	public void setThumbImage(String thumbImage) {
		ThumbImage = thumbImage;
	}

	public void setTitle(String value) {
		this.title = value;
	}

	public void setType(int t) {
		this.type = t;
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
		// Writes the fields in a fixed order, and the Parcel constructor reads them back in
		// exactly that order. Adding, removing or moving a line here without the matching change
		// there shifts every later value.
		dest.writeString(Body);
		dest.writeInt(Price);
		dest.writeInt(CommentPermission);
		dest.writeInt(CommentCount);
		// Each boolean goes out as one byte, 1 or 0, and is read back as true for any nonzero
		// byte.
		dest.writeByte(FavoriteStatus ? (byte) 1 : (byte) 0);
		dest.writeInt(ContentID);
		dest.writeString(title);
		dest.writeString(Summary);
		dest.writeByte(LikeStatus ? (byte) 1 : (byte) 0);
		dest.writeInt(ViewCount);
		dest.writeString(ThumbImage);
		dest.writeInt(LikeCount);
		dest.writeLong(CreateDate);
		dest.writeString(Author);
		dest.writeString(AssetDomain);
		dest.writeByte(Available ? (byte) 1 : (byte) 0);
		dest.writeInt(type);
		// Categories goes last and is read back with createTypedArrayList through
		// Category.CREATOR; a null list comes back as null.
		dest.writeTypedList(Categories);
	}

	public ContentResponse() {
	}

	/**
	 * Field initializers run before this body, so the attachment, quality, tag and property lists,
	 * which the parcel does not carry, come back as empty lists rather than null.
	 */
	public ContentResponse(Parcel in) {
		this.Body = in.readString();
		this.Price = in.readInt();
		this.CommentPermission = in.readInt();
		this.CommentCount = in.readInt();
		this.FavoriteStatus = in.readByte() != 0;
		this.ContentID = in.readInt();
		this.title = in.readString();
		this.Summary = in.readString();
		this.LikeStatus = in.readByte() != 0;
		this.ViewCount = in.readInt();
		this.ThumbImage = in.readString();
		this.LikeCount = in.readInt();
		this.CreateDate = in.readLong();
		this.Author = in.readString();
		this.AssetDomain = in.readString();
		this.Available = in.readByte() != 0;
		this.type = in.readInt();
		this.Categories = in.createTypedArrayList(com.pritatra.app.model.Category.CREATOR);
	}

	/**
	 * Android finds this static field by the name CREATOR when it rebuilds instances from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<ContentResponse> CREATOR = new ContentResponseCreator();
}
