/*
 * Maps a JSON object to and from ContentResponse with Jackson's streaming parser and generator.
 * parse steps to the first token when none is current, returns null for a value that is not an
 * object, and otherwise passes each field's value to parseField. serialize writes the enclosing
 * braces only when writeStartAndEnd is true.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ContentResponse$$JsonObjectMapper extends JsonMapper<ContentResponse> {

  @Override
  public ContentResponse parse(JsonParser jsonParser) throws IOException {
    ContentResponse instance = new ContentResponse();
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
      // Moves past any object or array value still unread, so the next nextToken lands on a field
      // name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ContentResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    
  }

  @Override
  public void serialize(ContentResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
