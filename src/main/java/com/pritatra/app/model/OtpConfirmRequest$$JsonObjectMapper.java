/*
 * Maps OtpConfirmRequest to and from JSON for LoganSquare over Jackson's streaming API. parse
 * accepts only a JSON object and passes each of its fields to parseField, which sets nothing for
 * any name, so the result keeps the class's field initializers. serialize writes only the braces,
 * and only when writeStartAndEnd is true.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OtpConfirmRequest$$JsonObjectMapper extends JsonMapper<OtpConfirmRequest> {
  @Override public OtpConfirmRequest parse(JsonParser jsonParser) throws IOException {
    OtpConfirmRequest instance = new OtpConfirmRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level array, scalar or JSON null is skipped whole and yields null rather than an empty
    // instance.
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

  @Override public void parseField(OtpConfirmRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    
  }

  @Override public void serialize(OtpConfirmRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
