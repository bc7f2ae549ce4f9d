/*
 * LoganSquare JsonMapper for Attachment that reads and writes no fields. parseField has no
 * branches, so parse returns an Attachment with default values, and serialize emits at most an
 * empty object. Attachment names its fields with Gson's SerializedName, not LoganSquare's
 * JsonField.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Attachment$$JsonObjectMapper extends JsonMapper<Attachment> {

  @Override
  public Attachment parse(JsonParser jsonParser) throws IOException {
    Attachment instance = new Attachment();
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
      // Skips a nested object or array value, so the next loop step lands on the following field
      // name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void serialize(
      Attachment object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public void parseField(Attachment instance, String fieldName, JsonParser jsonParser) throws IOException {
  }
}
