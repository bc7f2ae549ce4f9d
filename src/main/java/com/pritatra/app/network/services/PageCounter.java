/*
 * Gson-mapped body for paged requests. The SerializedName annotations give the JSON keys, and the
 * field defaults apply unless a setter or the two-argument constructor overrides them: ascending
 * order on CreateDate, a null RequestID and RequestType 2.
 */
package com.pritatra.app.network.services;

import com.google.gson.annotations.SerializedName;

public class PageCounter {
    @SerializedName("PageIndex")
    public int pageIndex;
    @SerializedName("PageSize")
    public int pageSize;
    @SerializedName("Order")
    public String order = "ASC";
    @SerializedName("OrderBy")
    public String orderBy = "CreateDate";
    @SerializedName("RequestID")
    public Integer requestId = null;
    @SerializedName("RequestType")
    public Integer requestType = 2;
    @SerializedName("ContentID")
    public String contentId;

    @SerializedName("Comment")
    public String comment;

    public PageCounter() {
    }

    /**
     * Takes the page size before the page index, so swapping the arguments asks for a different
     * page than intended.
     */
    public PageCounter(int pageSize , int pageIndex) {
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }


    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setRequestId(Integer requestId) {
        this.requestId = requestId;
    }

    public void setRequestType(Integer requestType) {
        this.requestType = requestType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
}
