package com.pritatra.app.model.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps Registers through its getters and setters, under the keys "Cellphone" and "Password".
 */
public final class Registers$$JsonObjectMapper extends JsonMapper<Registers> {

  @Override
  public Registers parse(JsonParser jsonParser) throws IOException {
    Registers instance = new Registers();
    // Moves onto the first token when the parser is fresh.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object is skipped and null returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the contents of a nested value under an unhandled key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Registers instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Cellphone".equals(fieldName)) {
      // A JSON null leaves the cellphone null.
      instance.setCellphone(jsonParser.getValueAsString(null));
    } else if ("Password".equals(fieldName)) {
      instance.setPassword(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Registers object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field is left out of the output, so the server sees no key at all.
    if (object.getCellphone() != null) {
      jsonGenerator.writeStringField("Cellphone", object.getCellphone());
    }
    if (object.getPassword() != null) {
      jsonGenerator.writeStringField("Password", object.getPassword());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
