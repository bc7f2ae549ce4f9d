/*
 * Converts User objects to and from JSON for LoganSquare, using Jackson streaming tokens and
 * reading and writing the public fields directly. parse walks one object and gives each value to
 * parseField, which matches the key by exact case and stores it; unknown keys are skipped.
 * serialize always writes the id and writes each string only when it is non-null.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class User$$JsonObjectMapper extends JsonMapper<User> {

  @Override
  public User parse(JsonParser jsonParser) throws IOException {
    User instance = new User();
    // Steps onto the first token when nothing has been read yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as a JSON null under a nested key, gives null instead of a
    // User.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any object or array value left unread, so the next token is a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(User instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("CustomerID".equals(fieldName)) {
      // A value that cannot be read as a number sets 0.
      instance.CustomerID = jsonParser.getValueAsInt();
    } else if ("Name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("UpdateDate".equals(fieldName)) {
      // The JSON key UpdateDate goes to updateAt, and AvatarUrl below goes to image.
      instance.updateAt = jsonParser.getValueAsString(null);
    } else if ("PhoneNo".equals(fieldName)) {
      instance.phoneNo = jsonParser.getValueAsString(null);
    } else if ("Token".equals(fieldName)) {
      // A JSON null sets token to null, replacing its default empty string.
      instance.token = jsonParser.getValueAsString(null);
    } else if ("FirstName".equals(fieldName)) {
      instance.firstName = jsonParser.getValueAsString(null);
    } else if ("LastName".equals(fieldName)) {
      instance.lastName = jsonParser.getValueAsString(null);
    } else if ("AvatarUrl".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("Email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(User object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The id is always written, even when it is 0.
    jsonGenerator.writeNumberField("CustomerID", object.CustomerID);
    if (object.name != null) {
      jsonGenerator.writeStringField("Name", object.name);
    }
    // A null field is left out of the output rather than written as JSON null.
    if (object.updateAt != null) {
      jsonGenerator.writeStringField("UpdateDate", object.updateAt);
    }
    if (object.phoneNo != null) {
      jsonGenerator.writeStringField("PhoneNo", object.phoneNo);
    }
    if (object.token != null) {
      jsonGenerator.writeStringField("Token", object.token);
    }
    if (object.firstName != null) {
      jsonGenerator.writeStringField("FirstName", object.firstName);
    }
    if (object.lastName != null) {
      jsonGenerator.writeStringField("LastName", object.lastName);
    }
    if (object.image != null) {
      jsonGenerator.writeStringField("AvatarUrl", object.image);
    }
    if (object.email != null) {
      jsonGenerator.writeStringField("Email", object.email);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
