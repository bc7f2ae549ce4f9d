/*
 * Wraps the list of ContentResponse items found under the JSON key GetContentByTag, for reading
 * and writing with Gson.
 */
package com.pritatra.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContentListByTag {

    @SerializedName("GetContentByTag")
    @Expose
    public List<ContentResponse> getContentListByTag = new ArrayList<>();

    /**
     *
     * @return
     * The getContentListByTag
     */
    public List<ContentResponse> getContentListByTag() {
        // Returns the stored list itself, so changes made through it change this object. The
        // setter below may also store null.
        return getContentListByTag;
    }

    /**
     *
     * @param getContentListByTag
     * The getContentListByTag
     */
    public void setContentListByTag(List<ContentResponse> getContentListByTag) {
        this.getContentListByTag = getContentListByTag;
    }

}
