/*
 * Turns JSON into OtpResponse and back for LoganSquare using Jackson streaming. parse advances a
 * fresh parser to its first token and returns null unless that token opens an object. It then
 * loops field by field until the closing brace, calling parseField, which sets no field for any
 * name, and skipping any nested value. serialize writes just the braces when writeStartAndEnd asks
 * for them.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OtpResponse$$JsonObjectMapper extends JsonMapper<OtpResponse> {
  @Override public OtpResponse parse(JsonParser jsonParser) throws IOException {
    OtpResponse instance = new OtpResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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

  @Override public void parseField(OtpResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    
  }

  @Override public void serialize(OtpResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
