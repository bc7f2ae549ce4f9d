/*
 * Wraps the CommentItem list that Gson reads from the JSON key GetCommentList.
 */
package com.pritatra.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ListOfComments {

    /**
     * Initialized empty, so a response lacking the key still yields a list that can be iterated.
     */
    @SerializedName("GetCommentList")
    @Expose
    public List<CommentItem> getCommentList = new ArrayList<CommentItem>();

    /**
     * @return The getCommentList
     */
    public List<CommentItem> getGetCommentList() {
        return getCommentList;
    }

    /**
     * @param getCommentList The GetCommentList
     */
    public void setGetCommentList(List<CommentItem> getCommentList) {
        this.getCommentList = getCommentList;
    }

}
