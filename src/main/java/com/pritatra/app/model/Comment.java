/*
 * Data holder for one comment: a text body, integer CreatedAt and Id, a float Point and a nested
 * ReviewerUser, each bound to a capitalized JSON key through @JsonField and filled by
 * Comment$$JsonObjectMapper.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class Comment {
    @JsonField(name = "Body")
    public String body;
    @JsonField(name = "CreatedAt")
    public Integer createdAt;
    @JsonField(name = "Id")
    public Integer id;
    /**
     * A Float, so the mapper narrows parsed doubles to single precision.
     */
    @JsonField(name = "Point")
    public Float point;
    @JsonField(name = "ReviewerUser")
    public ReviewerUser reviewerUser;

    public Comment() {
    }

    public String getBody() {
        return body;
    }

    public Integer getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public Float getPoint() {
        return point;
    }

    public ReviewerUser getReviewerUser() {
        return reviewerUser;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPoint(Float point) {
        this.point = point;
    }

    public void setReviewerUser(ReviewerUser reviewerUser) {
        this.reviewerUser = reviewerUser;
    }
}
