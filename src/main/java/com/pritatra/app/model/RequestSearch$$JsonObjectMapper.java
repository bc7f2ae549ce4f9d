/*
 * Maps RequestSearch to and from a JSON object whose single key "RequestSearch" holds the page
 * value. parse steps through the object, stores that key's value as a string and skips every other
 * key. serialize writes the key only when page is non-null, so a request without a page becomes
 * {}.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestSearch$$JsonObjectMapper extends JsonMapper<RequestSearch> {
  @Override
  public RequestSearch parse(JsonParser jsonParser) throws IOException {
    RequestSearch instance = new RequestSearch();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value is skipped and yields null rather than an empty RequestSearch.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestSearch instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("RequestSearch".equals(fieldName)) {
      // getValueAsString(null) keeps a JSON null as null and turns a number such as 2 into "2".
      instance.setPage(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestSearch object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getPage() != null) {
      jsonGenerator.writeStringField("RequestSearch", object.getPage());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
