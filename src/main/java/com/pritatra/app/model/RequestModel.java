package com.pritatra.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of every CMS action: the action's parameters under the "request" key.
 */
public class RequestModel<T> {
    /**
     * Wraps the parameters, e.g. a body of {"request": {...}}.
     */
    @SerializedName("request")
    public T request;

    public RequestModel(T request) {
        this.request = request;
    }
}
