package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps ReviewerUser to and from a JSON object with Id, FirstName, LastName and Avatar.
 */
public final class ReviewerUser$$JsonObjectMapper extends JsonMapper<ReviewerUser> {

  @Override
  public ReviewerUser parse(JsonParser jsonParser) throws IOException {
    ReviewerUser instance = new ReviewerUser();
    // Starting from a fresh parser, moves onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, including a JSON null, is skipped and null returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Advances from the key to its value, which parseField then reads.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of a nested value under an unhandled key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ReviewerUser instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Id".equals(fieldName)) {
      // Non-numeric input reads as 0.
      instance.id = jsonParser.getValueAsInt();
    } else if ("FirstName".equals(fieldName)) {
      instance.firstName = jsonParser.getValueAsString(null);
    } else if ("LastName".equals(fieldName)) {
      instance.lastName = jsonParser.getValueAsString(null);
    } else if ("Avatar".equals(fieldName)) {
      // A JSON null or a non-scalar value leaves avatar null.
      instance.avatar = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ReviewerUser object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Id always appears, 0 when unset. Null strings are left out, not written as JSON null.
    jsonGenerator.writeNumberField("Id", object.id);
    if (object.firstName != null) {
      jsonGenerator.writeStringField("FirstName", object.firstName);
    }
    if (object.lastName != null) {
      jsonGenerator.writeStringField("LastName", object.lastName);
    }
    if (object.avatar != null) {
      jsonGenerator.writeStringField("Avatar", object.avatar);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
