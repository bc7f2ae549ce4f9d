/*
 * Converts UnsubscribeOtp to and from JSON for LoganSquare. The only key handled is RequestId:
 * parseField reads it into the packageId property and serialize writes it back. parse skips all
 * other keys.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UnsubscribeOtp$$JsonObjectMapper extends JsonMapper<UnsubscribeOtp> {

  @Override
  public UnsubscribeOtp parse(JsonParser jsonParser) throws IOException {
    UnsubscribeOtp instance = new UnsubscribeOtp();
    // Advances onto the first token when parsing has not started.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values that parseField left unread.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UnsubscribeOtp instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("RequestId".equals(fieldName)) {
      // The JSON key RequestId lands in packageId; a value that cannot be read as a number is read
      // as 0.
      instance.setPackageId(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(UnsubscribeOtp object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Always written, as 0 when never set.
    jsonGenerator.writeNumberField("RequestId", object.getPackageId());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
