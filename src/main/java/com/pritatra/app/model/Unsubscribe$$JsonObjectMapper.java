/*
 * Maps Unsubscribe to and from JSON for LoganSquare, using Jackson streaming tokens. parse walks a
 * single object and passes each field to parseField, which acts only on the SKU key. serialize
 * writes SKU back when it is set.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Unsubscribe$$JsonObjectMapper extends JsonMapper<Unsubscribe> {

  @Override
  public Unsubscribe parse(JsonParser jsonParser) throws IOException {
    Unsubscribe instance = new Unsubscribe();
    // Steps onto the first token if the parser has not begun.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as a bare string, is skipped and returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value left unread, keeping the loop aligned on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Unsubscribe instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("SKU".equals(fieldName)) {
      // A JSON null gives null here.
      instance.setSku(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Unsubscribe object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null sku is omitted, so the output can be an empty object.
    if (object.getSku() != null) {
      jsonGenerator.writeStringField("SKU", object.getSku());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
