package com.pritatra.app.model;

/**
 * Sort direction of a content list.
 */
public enum OrderType {
    /**
     * The string sent equals the constant's name, e.g. DESC sends "DESC".
     */
    ASC("ASC"), DESC("DESC");

    public final String order;

    OrderType(String order) {
        this.order = order;
    }

    public String getOrder() {
        return order;
    }
}
