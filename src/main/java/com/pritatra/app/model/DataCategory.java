/*
 * Holds one category entry for LoganSquare to fill from JSON: a nullable Integer id, a parentId of
 * any type, two image paths and a title.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Used for show information about categories and sub categories
 */
@JsonObject
public class DataCategory {

	@JsonField(name = "Id")
	public Integer id;
	@JsonField(name = "ParentId")
	public Object parentId;
	@JsonField(name = "Photo")
	public String photo;
	@JsonField(name = "ThumbnailPath")
	public String thumbnailPath;
	@JsonField(name = "Title")
	public String title;

	public Integer getId() {
		return id;
	}

	public Object getParentId() {
		return parentId;
	}

	public String getPhoto() {
		return photo;
	}

	public String getThumbnailPath() {
		return thumbnailPath;
	}

	public String getTitle() {
		return title;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setParentId(Object parentId) {
		this.parentId = parentId;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setThumbnailPath(String thumbnailPath) {
		this.thumbnailPath = thumbnailPath;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
