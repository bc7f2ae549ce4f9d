/*
 * Holds one content item's details as LoganSquare-annotated fields, each bound to an exact JSON
 * key, with a nested Likes object holding three integer counters. The paired mapper fills and
 * writes these fields, setting Likes directly and every other field through the setters below.
 * Lists start empty while the other fields start null, so an absent key and a JSON null can leave
 * a list in different states.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class ContentDetail {

    /**
     * Stays null when the key is absent or its value is not a JSON object.
     */
    @JsonField(name = "Likes")
    public Likes Likes;

    @JsonObject
    public static class Likes {

        /**
         * The counters are boxed, so an absent or null count stays null and is left out on output
         * instead of reading as 0.
         */
        @JsonField(name = "DisLikeCount")
        public Integer disLikeCount;
        @JsonField(name = "LikeCount")
        public Integer likeCount;
        @JsonField(name = "Status")
        public Integer status;

    }

    /**
     * Starts as an empty list, so an absent key leaves it empty, while a JSON null or a non-array
     * value replaces it with null. Code reading it must handle both cases.
     */
    @JsonField(name = "Attachments")
    public List<Attachment> attachments = new ArrayList<>();
    @JsonField(name = "Body")
    public String body;
    @JsonField(name = "Categories")
    public List<CategoryDetail> categories = new ArrayList<>();
    @JsonField(name = "CommentCount")
    public Integer commentCount;
    @JsonField(name = "CreatedAt")
    public Integer createdAt;
    @JsonField(name = "Id")
    public Integer id;
    @JsonField(name = "Photo")
    public String photo;
    @JsonField(name = "Price")
    public Integer price;
    @JsonField(name = "Quality")
    public AttachmentQuality quality;
    /**
     * The JSON key here is lower case and must match exactly. A capitalised key would be ignored
     * on read.
     */
    @JsonField(name = "relativeContent")
    public List<RelativeContent> relativeContent = new ArrayList<>();
    @JsonField(name = "Summary")
    public String summary;
    @JsonField(name = "Title")
    public String title;
    @JsonField(name = "Type")
    public Type type;
    @JsonField(name = "ViewCount")
    public Integer viewCount;

    /**
     * 
     * @return
     *     The attachments
     */
    public List<Attachment> getAttachments() {
        // Returns the stored list itself, not a copy, so changes made through it change this
        // object. It may be null after parsing.
        return attachments;
    }

    /**
     * 
     * @param attachments
     *     The Attachments
     */
    public void setAttachments(List<Attachment> attachments) {
        // Stores the given reference as is, null included. The mapper passes null when the JSON
        // value is not an array.
        this.attachments = attachments;
    }

    /**
     * 
     * @return
     *     The body
     */
    public String getBody() {
        return body;
    }

    /**
     * 
     * @param body
     *     The Body
     */
    public void setBody(String body) {
        this.body = body;
    }

    /**
     * 
     * @return
     *     The categories
     */
    public List<CategoryDetail> getCategories() {
        return categories;
    }

    /**
     * 
     * @param categories
     *     The Categories
     */
    public void setCategories(List<CategoryDetail> categories) {
        this.categories = categories;
    }

    /**
     * 
     * @return
     *     The commentCount
     */
    public Integer getCommentCount() {
        return commentCount;
    }

    /**
     * 
     * @param commentCount
     *     The CommentCount
     */
    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * 
     * @return
     *     The createdAt
     */
    public Integer getCreatedAt() {
        return createdAt;
    }

    /**
     * 
     * @param createdAt
     *     The CreatedAt
     */
    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The Id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The photo
     */
    public String getPhoto() {
        return photo;
    }

    /**
     * 
     * @param photo
     *     The Photo
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * 
     * @return
     *     The price
     */
    public Integer getPrice() {
        return price;
    }

    /**
     * 
     * @param price
     *     The Price
     */
    public void setPrice(Integer price) {
        this.price = price;
    }

    /**
     * 
     * @return
     *     The quality
     */
    public AttachmentQuality getQuality() {
        return quality;
    }

    /**
     * 
     * @param quality
     *     The Quality
     */
    public void setQuality(AttachmentQuality quality) {
        this.quality = quality;
    }

    /**
     * @return
     *     The relativeContent
     */
    public List<RelativeContent> getRelativeContent() {
        return relativeContent;
    }

    /**
     * 
     * @param relativeContent
     *     The relativeContent
     */
    public void setRelativeContent(List<RelativeContent> relativeContent) {
        this.relativeContent = relativeContent;
    }

    /**
     * 
     * @return
     *     The summary
     */
    public String getSummary() {
        return summary;
    }

    /**
     * 
     * @param summary
     *     The Summary
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param title
     *     The Title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 
     * @return
     *     The type
     */
    public Type getType() {
        return type;
    }

    /**
     * 
     * @param type
     *     The Type
     */
    public void setType(Type type) {
        this.type = type;
    }

    /**
     * 
     * @return
     *     The viewCount
     */
    public Integer getViewCount() {
        return viewCount;
    }

    /**
     * 
     * @param viewCount
     *     The ViewCount
     */
    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

}
