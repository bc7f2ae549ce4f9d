/*
 * Holds one related content item (counters, price, creation value, id, title, summary, thumbnail,
 * a type and an untyped categories value), which the JSON mapper fills and reads through the
 * setters and getters. Numeric members are Integer rather than int so that a JSON null or a
 * missing key stays distinct from zero. The mapper relies on those nulls to leave keys out when
 * writing. Getters and setters only read and assign.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class RelativeContent {

    @JsonField(name = "CommentCount")
    public Integer commentCount;

    @JsonField(name = "ViewCount")
    public Integer viewCount;

    @JsonField(name = "LikeCount")
    public Integer likeCount;

    /**
     * This is declared as Object, so callers must check its runtime type before use. It holds
     * whatever the mapper for Object produced from the JSON value.
     */
    @JsonField(name = "Categories")
    public Object categories;

    @JsonField(name = "Price")
    public Integer price;

    @JsonField(name = "Title")
    public String title;

    @JsonField(name = "CreatedAt")
    public Integer createdAt;

    @JsonField(name = "Id")
    public Integer id;

    /**
     * The mapper for Type fills this from a nested object and sets it to null for a JSON null.
     */
    @JsonField(name = "Type")
    public Type type;

    @JsonField(name = "Summary")
    public String summary;

    @JsonField(name = "Thumbnail")
    public String thumbnail;

    public Object getCategories() {
        return categories;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public Integer getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public Integer getPrice() {
        return price;
    }

    public String getSummary() {
        return summary;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setCategories(Object categories) {
        this.categories = categories;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }
}
