/*
 * Describes one file entry that is stored in a local database table, read from JSON by Gson,
 * passed between Android components as a Parcel and handed to a player as a PlayerItem. status
 * holds an int code, with the codes 0 to 5 declared below. localPath holds a local copy's path
 * once one is set. getUri and isOffline both test localPath, so an entry counts as offline and
 * plays from its local path exactly when localPath is non-empty.
 */
package com.pritatra.app.model;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.pritatra.app.db.daoes.FilesDao;
import com.melnonex.exoplayerhelper.player.PlayerItem;

import unnamed.FilesBeanCreator;

@DatabaseTable(daoClass = FilesDao.class, tableName = "FilesBean")
public class FilesBean implements Parcelable, PlayerItem {

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<FilesBean> CREATOR = new FilesBeanCreator();
    /**
     * Codes for the status field, 0 to 5; nothing in this class checks that status stays within
     * them.
     */
    public static final int NOT_DOWNLOADED = 0;
    public static final int DOWNLOAD_ERROR = 1;
    public static final int PENDING_FOR_DOWNLOAD = 2;
    public static final int DOWNLOADING = 3;
    public static final int DOWNLOADED = 4;
    public static final int VISITED = 5;
    @SerializedName("Path")
    @DatabaseField
    public String Path;
    @SerializedName("Quality")
    @DatabaseField
    public int Quality;
    /**
     * ViewCount, FileExtension and type carry only Gson names and no DatabaseField, so the table
     * does not store them; they survive only in JSON and in the Parcel.
     */
    @SerializedName("ViewCount")
    public int ViewCount;
    /**
     * UniqueId is the table's primary key, so two beans with the same UniqueId map to the same
     * row.
     */
    @SerializedName("UniqueId")
    @DatabaseField(id = true)
    public int UniqueId;
    @SerializedName("FileExtension")
    public String FileExtension;
    @SerializedName("Thumbnail")
    @DatabaseField
    public String Thumbnail;
    /**
     * categoryName, contentType, attachmentPosition, attachmentTitle, downloadId and duration have
     * no Gson name, so Gson matches them by their field names.
     */
    @DatabaseField
    public String categoryName;
    @DatabaseField
    public int contentType;
    @SerializedName("Type")
    public int type;

    /**
     * Starts as the empty string so a new bean is not offline; getUri and isOffline treat null the
     * same way through TextUtils.isEmpty.
     */
    @SerializedName("localPath")
    @DatabaseField
    public String localPath = "";

    @SerializedName("status")
    @DatabaseField
    public int status;

    @SerializedName("date")
    @DatabaseField
    public String date;

    @SerializedName("ContentID")
    @DatabaseField
    public int contentId;

    @DatabaseField
    public int attachmentPosition;

    @DatabaseField
    public String attachmentTitle;

    @DatabaseField
    public long downloadId;


    @DatabaseField
    public int duration;

    public FilesBean() {
    }

    public int getAttachmentPosition() {
        return attachmentPosition;
    }

    public String getAttachmentTitle() {
        return attachmentTitle;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getDate() {
        return date;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public int getDuration() {
        return duration;
    }

    public String getFileExtension() {
        return FileExtension;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getPath() {
        return Path;
    }

    public int getQuality() {
        return Quality;
    }

    public int getStatus() {
        return status;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public int getUniqueId() {
        return UniqueId;
    }

    /**
     * Example: a localPath of /files/a.mp4 gives a Uri for that path, while an empty or null
     * localPath falls back to parsing Path.
     */
    @Override
    public Uri getUri() {
        if (!TextUtils.isEmpty(localPath))
            return Uri.parse(localPath);

        return Uri.parse(Path);
    }

    public int getViewCount() {
        return ViewCount;
    }

    /**
     * Uses the same test as getUri, so true means getUri returns the local path.
     */
    @Override
    public boolean isOffline() {
        return !TextUtils.isEmpty(localPath);
    }

    public void setAttachmentPosition(int attachmentPosition) {
        this.attachmentPosition = attachmentPosition;
    }

    public void setAttachmentTitle(String attachmentTitle) {
        this.attachmentTitle = attachmentTitle;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setDate(String date) {
        this.date = date;
    }


    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileExtension(String fileExtension) {
        FileExtension = fileExtension;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setPath(String path) {
        Path = path;
    }

    public void setQuality(int quality) {
        Quality = quality;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    public void setUniqueId(int uniqueId) {
        UniqueId = uniqueId;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    @Override
    public String getBigTitle() {
        return null;
    }

    public Bitmap getBitmap() {
        return null;
    }

    @Override
    public String getSecondTitle() {
        return null;
    }

    @Override
    public String getThirdTitle() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 17 values in a fixed order that FilesBean(Parcel) reads back in the same order and
     * types; a field added here must be added there at the same position, or every later value is
     * read shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Path);
        dest.writeInt(this.Quality);
        dest.writeInt(this.ViewCount);
        dest.writeInt(this.UniqueId);
        dest.writeString(this.FileExtension);
        dest.writeString(this.Thumbnail);
        dest.writeInt(this.status);
        dest.writeString(this.localPath);
        dest.writeString(this.categoryName);
        dest.writeInt(this.contentType);
        dest.writeInt(this.type);
        dest.writeString(this.date);
        dest.writeInt(this.contentId);
        dest.writeInt(this.attachmentPosition);
        dest.writeString(this.attachmentTitle);
        dest.writeLong(this.downloadId);
        dest.writeInt(this.duration);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them; the field initializer for
     * localPath runs first but is overwritten by whatever string was written, null included.
     */
    public FilesBean(Parcel in) {
        this.Path = in.readString();
        this.Quality = in.readInt();
        this.ViewCount = in.readInt();
        this.UniqueId = in.readInt();
        this.FileExtension = in.readString();
        this.Thumbnail = in.readString();
        this.status = in.readInt();
        this.localPath = in.readString();
        this.categoryName = in.readString();
        this.contentType = in.readInt();
        this.type = in.readInt();
        this.date = in.readString();
        this.contentId = in.readInt();
        this.attachmentPosition = in.readInt();
        this.attachmentTitle = in.readString();
        this.downloadId = in.readLong();
        this.duration = in.readInt();
    }
}
