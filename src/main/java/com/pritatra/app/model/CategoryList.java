/*
 * One page of DataCategory entries plus the total page count, which its LoganSquare mapper reads
 * and writes through these accessors.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class CategoryList {
    @JsonField(name = "Data")
    public List<DataCategory> data = new ArrayList<>();
    @JsonField(name = "TotalPages")
    public Integer totalPages;

    public List<DataCategory> getData() {
        return data;
    }
    public Integer getTotalPages() {
        return totalPages;
    }

    public void setData(List<DataCategory> data) {
        this.data = data;
    }
    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

}
