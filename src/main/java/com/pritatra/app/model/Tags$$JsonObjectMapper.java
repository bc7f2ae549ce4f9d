/*
 * LoganSquare mapper for Tags that carries no fields. parseField ignores every key, so parse
 * returns a Tags with TagId 0 and a null Name for any object, and serialize writes an empty
 * object.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Tags$$JsonObjectMapper extends JsonMapper<Tags> {

  @Override
  public Tags parse(JsonParser jsonParser) throws IOException {
    // Created before the token check, but returned only when the input is an object.
    Tags instance = new Tags();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Every field's value is skipped, since parseField sets nothing.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Tags instance, String fieldName, JsonParser jsonParser) throws IOException {
  }

  @Override
  public void serialize(Tags object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd true the output is {}; with false nothing is written.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
