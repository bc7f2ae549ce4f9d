/*
 * Wraps the list found under the JSON key GetCategoryList, for Gson.
 */
package com.pritatra.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ListOfCategories {

    /**
     * Starts empty, so a response without the key yields an empty list rather than null.
     */
    @SerializedName("GetCategoryList")
    @Expose
    public List<ContentCategory> getCategoryList = new ArrayList<ContentCategory>();

    /**
     * @return The getCategoryList
     */
    public List<ContentCategory> getGetCategoryList() {
        return getCategoryList;
    }

    /**
     * @param getCategoryList The GetCategoryList
     */
    public void setGetCategoryList(List<ContentCategory> getCategoryList) {
        this.getCategoryList = getCategoryList;
    }

}
