package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes AttachmentQuality as a JSON object keyed "Id" and "Text"; other keys are
 * ignored.
 */
public final class AttachmentQuality$$JsonObjectMapper extends JsonMapper<AttachmentQuality> {

  @Override
  public AttachmentQuality parse(JsonParser jsonParser) throws IOException {
    AttachmentQuality instance = new AttachmentQuality();
    // A fresh parser has no current token yet, so it is advanced once onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, array or scalar is skipped whole and yields null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array left unread by an unknown key. For a scalar it does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AttachmentQuality instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Id".equals(fieldName)) {
      // A value that cannot be read as a number leaves 0.
      instance.id = jsonParser.getValueAsInt();
    } else if ("Text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AttachmentQuality object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Id is always written, as 0 when never set. Text is left out when null, so it round-trips as
    // null.
    jsonGenerator.writeNumberField("Id", object.id);
    if (object.text != null) {
      jsonGenerator.writeStringField("Text", object.text);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
