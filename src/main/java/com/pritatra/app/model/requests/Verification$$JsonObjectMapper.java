/*
 * Jackson streaming mapper that reads and writes Verification objects. parse walks the top-level
 * object key by key and hands each value to parseField, which sets the matching property and
 * ignores unknown keys. serialize writes the three properties back and leaves out any that are
 * null.
 */
package com.pritatra.app.model.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Verification$$JsonObjectMapper extends JsonMapper<Verification> {
  @Override
  public Verification parse(JsonParser jsonParser) throws IOException {
    Verification instance = new Verification();
    // A fresh parser has no current token yet, so it is advanced once to reach the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as an array or a scalar, is skipped and gives null instead
    // of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unknown key holding an object or array, skipChildren passes over the whole value so
      // the loop resumes at the next key; for scalars it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Verification instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("EmailOrCellPhone".equals(fieldName)) {
      instance.setEmailOrCellPhone(jsonParser.getValueAsString(null));
    } else if ("UserTypeId".equals(fieldName)) {
      // A JSON null sets UserTypeId to null, overriding the default of 1 that a new Verification
      // starts with; an absent key keeps the 1.
      instance.setUserTypeId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("VerificationCode".equals(fieldName)) {
      instance.setVerificationCode(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Verification object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getEmailOrCellPhone() != null) {
      jsonGenerator.writeStringField("EmailOrCellPhone", object.getEmailOrCellPhone());
    }

    if (object.getUserTypeId() != null) {
      jsonGenerator.writeNumberField("UserTypeId", object.getUserTypeId());
    }

    if (object.getVerificationCode() != null) {
      jsonGenerator.writeStringField("VerificationCode", object.getVerificationCode());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
