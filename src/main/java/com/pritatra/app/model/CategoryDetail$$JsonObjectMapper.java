package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps CategoryDetail to and from a JSON object with "Id" and "Title"; unknown keys are skipped.
 */
public final class CategoryDetail$$JsonObjectMapper extends JsonMapper<CategoryDetail> {

  @Override
  public CategoryDetail parse(JsonParser jsonParser) throws IOException {
    CategoryDetail instance = new CategoryDetail();
    // Steps onto the first token when parsing starts from a fresh parser.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object is consumed and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes the children of an unhandled nested value so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CategoryDetail instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Id".equals(fieldName)) {
      // A non-numeric Id becomes 0.
      instance.id = jsonParser.getValueAsInt();
    } else if ("Title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CategoryDetail object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Id is written even when it is 0; a null Title is omitted.
    jsonGenerator.writeNumberField("Id", object.id);
    if (object.title != null) {
      jsonGenerator.writeStringField("Title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
