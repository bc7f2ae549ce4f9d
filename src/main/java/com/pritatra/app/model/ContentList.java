/*
 * Wraps a list of Content items under the JSON key GetContentList for Gson. @Expose marks the
 * field for Gson instances that only handle exposed fields.
 */
package com.pritatra.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContentList {

    /**
     * Starts empty, so code reading it sees an empty list rather than null until a list is set.
     */
    @SerializedName("GetContentList")
    @Expose
    public List<Content> getContentList = new ArrayList<>();

    /**
     * 
     * @return
     *     The getContentList
     */
    public List<Content> getGetContentList() {
        return getContentList;
    }

    /**
     * 
     * @param getContentList
     *     The GetContentList
     */
    public void setGetContentList(List<Content> getContentList) {
        this.getContentList = getContentList;
    }

}
