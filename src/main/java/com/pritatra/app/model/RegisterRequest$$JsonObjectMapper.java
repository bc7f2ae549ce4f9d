/*
 * Maps RegisterRequest to and from JSON without carrying any of its fields. parse checks for an
 * object, then reads and discards each key, and returns a RegisterRequest with its field defaults.
 * serialize writes only the enclosing braces when asked, so its output is {} or nothing.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RegisterRequest$$JsonObjectMapper extends JsonMapper<RegisterRequest> {
  @Override
  public RegisterRequest parse(JsonParser jsonParser) throws IOException {
    RegisterRequest instance = new RegisterRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as a JSON null, is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField reads nothing, so this call alone moves past any nested object or array value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void serialize(RegisterRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public void parseField(RegisterRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
  }
}
