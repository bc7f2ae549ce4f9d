package com.pritatra.app.model;

/**
 * The field a content list is sorted by, as the server names it.
 */
public enum ContentOrder {
    /**
     * "CreateDate" is the exact name sent to the server; renaming the constant does not change it.
     */
    CREATE("CreateDate");

    public final String order;

    ContentOrder(String order) {
        this.order = order;
    }

    public String getOrder() {
        return order;
    }
}
