/*
 * Reads and writes a Properties name/value pair as JSON for LoganSquare through Jackson streaming.
 * parse walks one object and hands each value to parseField, which copies the "Name" and "Value"
 * keys into the instance through its setters and ignores any other key. serialize writes back
 * whichever of the two is non-null.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Properties$$JsonObjectMapper extends JsonMapper<Properties> {
  @Override public Properties parse(JsonParser jsonParser) throws IOException {
    Properties instance = new Properties();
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
      // Steps past any nested object or array value so the loop resumes at the next key. For
      // {"Name":"a","Extra":{"x":1}} the Extra object is skipped and only Name is set.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override public void parseField(Properties instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Name".equals(fieldName)) {
      // getValueAsString(null) turns a number or boolean into its text, so 5 becomes "5", and
      // gives null for a JSON null or a nested object.
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("Value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsString(null));
    }
  }

  @Override public void serialize(Properties object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("Name", object.getName());
    }
    if (object.getValue() != null) {
      jsonGenerator.writeStringField("Value", object.getValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
