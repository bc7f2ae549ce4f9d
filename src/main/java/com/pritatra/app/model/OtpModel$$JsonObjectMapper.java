/*
 * LoganSquare mapper for OtpModel built on Jackson's streaming parser and generator. parse moves a
 * fresh parser onto its first token and returns null for anything that is not a JSON object.
 * Otherwise it steps through each field, calls parseField, which sets nothing for any name, and
 * then skips the field's nested content. serialize writes the object braces only when
 * writeStartAndEnd is true and leaves them to the caller otherwise.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OtpModel$$JsonObjectMapper extends JsonMapper<OtpModel> {
  @Override public OtpModel parse(JsonParser jsonParser) throws IOException {
    OtpModel instance = new OtpModel();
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

  @Override public void parseField(OtpModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    
  }

  @Override public void serialize(OtpModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
