/*
 * Holds one page of comments and the total page count, bound to the "Data" and "TotalPages" JSON
 * keys that CommentBase$$JsonObjectMapper handles.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class CommentBase {
    @JsonField(name = "Data")
    public List<Comment> comments = new ArrayList();
    @JsonField(name = "TotalPages")
    public Integer totalPages;

    public List<Comment> getComments() {
        return comments;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }
}
