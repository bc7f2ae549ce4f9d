/*
 * Reads and writes the Likes counters nested inside a ContentDetail, in the same pattern as that
 * mapper. parse loops over the keys of one object and hands each one to parseField. serialize
 * writes back only the counters that are not null.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ContentDetail$Likes$$JsonObjectMapper extends JsonMapper<ContentDetail.Likes> {

  public ContentDetail.Likes parse(JsonParser jsonParser) throws IOException {
    ContentDetail.Likes instance = new ContentDetail.Likes();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, null included, is skipped and gives null, and the outer mapper stores that
    // as its Likes field.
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

  public void parseField(ContentDetail.Likes instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("DisLikeCount".equals(fieldName)) {
      // A JSON null leaves the counter null. Other values go through getValueAsInt, so "7" gives 7
      // and a non-numeric string gives 0.
      instance.disLikeCount = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Integer) jsonParser.getValueAsInt() : null;
    } else if ("LikeCount".equals(fieldName)) {
      instance.likeCount = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Integer) jsonParser.getValueAsInt() : null;
    } else if ("Status".equals(fieldName)) {
      instance.status = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Integer) jsonParser.getValueAsInt() : null;
    }
  }

  /**
   * A Likes whose three counters are all null is written as {} when writeStartAndEnd is true, or
   * as nothing when it is false.
   */
  public void serialize(ContentDetail.Likes object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.disLikeCount != null) {
      jsonGenerator.writeNumberField("DisLikeCount", object.disLikeCount);
    }

    if (object.likeCount != null) {
      jsonGenerator.writeNumberField("LikeCount", object.likeCount);
    }

    if (object.status != null) {
      jsonGenerator.writeNumberField("Status", object.status);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
