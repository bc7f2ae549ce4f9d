/*
 * Reads and writes Review objects as JSON for LoganSquare, using Jackson streaming tokens. parse
 * loops over one object's fields and calls parseField for each. A nested ReviewerUser object is
 * handed to the User mapper, both when parsing and when serializing. Unknown keys are ignored.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Review$$JsonObjectMapper extends JsonMapper<Review> {

  /**
   * Looked up once when the class loads and shared by every parse and serialize call for the
   * nested reviewer.
   */
  public static final JsonMapper<com.pritatra.app.model.User> COM_PRITATRA_APP_MODEL_USER__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.pritatra.app.model.User.class);

  @Override
  public Review parse(JsonParser jsonParser) throws IOException {
    Review instance = new Review();
    // Advances onto the first token if the parser has not started yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After the User mapper has read a ReviewerUser object, the parser sits on its END_OBJECT,
      // so this call does nothing there; for other unread objects or arrays it skips to their end.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Review instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Body".equals(fieldName)) {
      instance.setBody(jsonParser.getValueAsString(null));
    } else if ("Id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("Point".equals(fieldName)) {
      instance.setPoint(jsonParser.getValueAsInt());
    } else if ("ReviewerUser".equals(fieldName)) {
      // The User mapper returns null when the value is not an object, for example a JSON null, so
      // the reviewer stays null.
      instance.setReviewerUser(COM_PRITATRA_APP_MODEL_USER__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(Review object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBody() != null) {
      jsonGenerator.writeStringField("Body", object.getBody());
    }
    // Id and Point are always written, as 0 when never set.
    jsonGenerator.writeNumberField("Id", object.getId());
    jsonGenerator.writeNumberField("Point", object.getPoint());
    if (object.getReviewerUser() != null) {
      jsonGenerator.writeFieldName("ReviewerUser");
      // Passing true makes the User mapper open and close its own object after the field name.
      COM_PRITATRA_APP_MODEL_USER__JSONOBJECTMAPPER.serialize(object.getReviewerUser(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
