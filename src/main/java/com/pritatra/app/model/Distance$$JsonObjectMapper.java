/*
 * Converts Distance to and from a JSON object with the string keys UnitName, UnitSymbol and Value.
 * parse returns null for a value that is not an object and skips values under unknown keys.
 * serialize leaves out any property that is null.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Distance$$JsonObjectMapper extends JsonMapper<Distance> {

  @Override
  public Distance parse(JsonParser jsonParser) throws IOException {
    Distance instance = new Distance();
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
      // Passes over a nested object or array under any key before the next field name is read.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Distance instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("UnitName".equals(fieldName)) {
      instance.setUnitName(jsonParser.getValueAsString(null));
    } else if ("UnitSymbol".equals(fieldName)) {
      instance.setUnitSymbol(jsonParser.getValueAsString(null));
    } else if ("Value".equals(fieldName)) {
      // Value is stored as text, so a JSON number such as 3.5 becomes "3.5", and JSON null leaves
      // it null.
      instance.setValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Distance object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    if (object.getUnitName() != null) {
      jsonGenerator.writeStringField("UnitName", object.getUnitName());
    }
    if (object.getUnitSymbol() != null) {
      jsonGenerator.writeStringField("UnitSymbol", object.getUnitSymbol());
    }
    if (object.getValue() != null) {
      // Value is written back as a JSON string even if it was read from a number, so 3.5 in
      // becomes "3.5" out.
      jsonGenerator.writeStringField("Value", object.getValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
