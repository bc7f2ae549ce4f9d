/*
 * Wraps outgoing parameters under a single "request" key.
 */
package com.pritatra.app.network;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.HashMap;
import java.util.Map;

@JsonObject
public class RequestBody {

  @JsonField(name = "request")
  public Map<String, Object> request;

  /**
   * A null map is replaced with an empty one, so this constructor never leaves request null; the
   * no-argument one does, for the mapper to fill in.
   */
  public RequestBody(Map<String, Object> request) {
    if (request != null) {
      this.request = request;
    } else {
      this.request = new HashMap<>();
    }
  }

  public RequestBody() {
  }
}
