/*
 * Wraps a server reply in Gson form: a status code, a message, a page count and a result payload
 * whose shape varies. After the reply has been parsed, the typed accessors convert the payload
 * into a class the caller chooses.
 */
package com.pritatra.app.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ResponseModel {
    /**
     * Kept as Object because the payload's shape differs per call; getList and getObject give it a
     * concrete type.
     */
    @SerializedName(value = "Result")
    public Object data;
    @SerializedName(value = "Message")
    public String message;
    @SerializedName(value = "Status")
    public Integer status;
    @SerializedName(value = "TotalPages")
    public Integer totalPages;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Only status codes 0 and 1 count as success; any other code, for example 2, reports failure.
     */
    public boolean isSuccessful() {
        return status == 0 || status == 1;
    }

    /**
     * Serializes data back to JSON and parses it again as ArrayList<T>. TypeToken.getParameterized
     * builds the list type because a plain Class cannot carry the element type; for example,
     * getList(Review.class) yields an ArrayList<Review>.
     */
    public <T> ArrayList<T> getList(Class<T> clazz) {
        Type type = TypeToken.getParameterized(ArrayList.class,
                clazz).getType();
        Gson gson = new Gson();
        String json = gson.toJson(data);
        return gson.fromJson(json, type);
    }

    /**
     * Uses the same JSON round trip as getList, for a payload that is a single object.
     */
    public <T> T getObject(Class<T> clazz) {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        return gson.fromJson(json, clazz);
    }
}
