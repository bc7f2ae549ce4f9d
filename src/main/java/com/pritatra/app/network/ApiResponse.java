/*
 * Envelope around each server reply, holding a status code, a message, a total page count and a
 * loosely typed Result map. isSuccess decides whether the response adapters emit data or an error.
 * parseData and parseDataList turn the map into model classes by serializing it back to JSON and
 * parsing that JSON with LoganSquare.
 */
package com.pritatra.app.network;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.util.List;
import java.util.Map;

@JsonObject
public class ApiResponse {

  /**
   * Each field carries the same wire name for both LoganSquare and Gson, so either library maps it
   * alike.
   */
  @JsonField(name = "TotalPages")
  @SerializedName("TotalPages")
  public Integer totalPages;

  @JsonField(name = "Message")
  @SerializedName("Message")
  public String message;
  @JsonField(name = "Result")
  @SerializedName("Result")
  public Map<String, Object> result;

  @JsonField(name = "StatusCode")
  @SerializedName("StatusCode")
  public Integer statusCode;

  /**
   * Round-trips Result.Data through JSON to get typed models; a parse error gives null.
   */
  public <T> List<T> parseDataList(Class<T> modelClass) {
    try {
      return LoganSquare.parseList(LoganSquare.serialize(result.get("Data")), modelClass);
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;

  }

  public Object getResult() {
    return this.result;
  }

  public Integer getStatusCode() {
    return this.statusCode;
  }

  public Integer getTotalPages() {
    return totalPages;
  }

  /**
   * Only exactly 200 counts: a null code, or any other code such as 201, is treated as a failure.
   */
  public boolean isSuccess() {
    return this.statusCode != null && this.statusCode == 200;
  }

  public int hashCode() {
    // statusCode, message and result contribute 0 when null.
    int i = (this.statusCode != null ? this.statusCode.hashCode() : 0) * 31;
    i = (i + (this.message != null ? this.message.hashCode() : 0)) * 31;
    return i + (this.result != null ? this.result.hashCode() : 0);
  }

  public void setTotalPages(Integer totalPages) {
    this.totalPages = totalPages;
  }

  /**
   * Unlike parseDataList, this parses the whole Result rather than its Data entry, so Result
   * {"Id":1} becomes one model built from those keys; on an IOException it gives null.
   */
  public <T> T parseData(Class<T> modelClass) {
    try {
      return LoganSquare.parse(LoganSquare.serialize(getResult()), modelClass);
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }


  public void setStatusCode(Integer statusCode) {
    this.statusCode = statusCode;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
