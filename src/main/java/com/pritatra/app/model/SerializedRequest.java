/*
 * Stores a network request as one ORMLite row, with SerializedDao as its DAO. The row holds the
 * endpoint, headers, params, URL parts and queries as strings, plus an int verb, a time and the
 * response text. Setters fill a row and getters read it back. The six request columns together
 * form a unique combination, so each row is keyed by what the request sends.
 */
package com.pritatra.app.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.pritatra.app.db.daoes.SerializedDao;

@DatabaseTable(daoClass = SerializedDao.class)

public class SerializedRequest {
    /**
     * The database assigns this on insert; leave it at 0 on new rows.
     */
    @DatabaseField(generatedId = true)
    public int _id;
    @DatabaseField(uniqueCombo = true)
    public String endPoint;
    /**
     * endPoint, headers, params, urlParts, queries and verb together must be unique, so one
     * identical request cannot be stored twice.
     */
    @DatabaseField(uniqueCombo = true)
    public String headers;
    @DatabaseField(uniqueCombo = true)
    public String params;
    @DatabaseField(uniqueCombo = true)
    public String urlParts;
    @DatabaseField(uniqueCombo = true)
    public String queries;
    /**
     * Stored as an int and included in the unique combination, so the same endpoint with a
     * different verb is a separate row.
     */
    @DatabaseField(uniqueCombo = true)
    public int verb;
    /**
     * Time and response are plain columns outside the unique combination, so they can change
     * without creating a new key.
     */
    @DatabaseField
    public long time;
    @DatabaseField
    public String response;

    public String getEndPoint() {
        return endPoint;
    }

    public String getHeaders() {
        return headers;
    }

    public String getParams() {
        return params;
    }

    public String getQueries() {
        return queries;
    }

    public String getResponse() {
        return response;
    }

    public long getTime() {
        return time;
    }

    public String getUrlParts() {
        return urlParts;
    }

    public int getVerb() {
        return verb;
    }

    public int get_id() {
        return _id;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setQueries(String queries) {
        this.queries = queries;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUrlParts(String urlParts) {
        this.urlParts = urlParts;
    }

    public void setVerb(int verb) {
        this.verb = verb;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * Shows only headers and params, not the endpoint or the response.
     */
    @Override
    public String toString() {
        return "headers: " + headers + " params: " + params;
    }
}
