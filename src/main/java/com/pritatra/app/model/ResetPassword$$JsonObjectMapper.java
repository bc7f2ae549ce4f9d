/*
 * Converts ResetPassword objects to and from JSON for LoganSquare, using Jackson streaming tokens.
 * parse walks one object and hands each field's value to parseField, which sets the matching
 * property by its exact, case-sensitive key. serialize writes the properties back under the same
 * keys. Unknown keys are ignored.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResetPassword$$JsonObjectMapper extends JsonMapper<ResetPassword> {

  @Override
  public ResetPassword parse(JsonParser jsonParser) throws IOException {
    ResetPassword instance = new ResetPassword();
    // A fresh parser has no current token yet, so it is advanced once to reach the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as a JSON null or an array, is skipped whole and yields
    // null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps to its value and lets parseField consume it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren passes over an object or array value that parseField did not read, so the
      // next nextToken lands on the following field name; on a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResetPassword instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("UserTypeId".equals(fieldName)) {
      // getValueAsInt gives 0 when the value cannot be read as a number, and that 0 replaces the
      // default of 1.
      instance.setUserTypeId(jsonParser.getValueAsInt());
    } else if ("loginIfSuccess".equals(fieldName)) {
      instance.setLoginIfSuccess(jsonParser.getValueAsBoolean());
    } else if ("newpassword".equals(fieldName)) {
      // getValueAsString(null) yields null for a JSON null, so the field ends up null and is then
      // left out when serialized.
      instance.setNewpassword(jsonParser.getValueAsString(null));
    } else if ("resettoken".equals(fieldName)) {
      instance.setResettoken(jsonParser.getValueAsString(null));
    } else if ("userkey".equals(fieldName)) {
      instance.setUserkey(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ResetPassword object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The int and the boolean are always written; the three strings below are written only when
    // non-null.
    jsonGenerator.writeNumberField("UserTypeId", object.getUserTypeId());
    jsonGenerator.writeBooleanField("loginIfSuccess", object.isLoginIfSuccess());
    if (object.getNewpassword() != null) {
      jsonGenerator.writeStringField("newpassword", object.getNewpassword());
    }
    if (object.getResettoken() != null) {
      jsonGenerator.writeStringField("resettoken", object.getResettoken());
    }
    if (object.getUserkey() != null) {
      jsonGenerator.writeStringField("userkey", object.getUserkey());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
