/*
 * Jackson streaming mapper for RequestBody, a JSON object whose single "request" key holds a map
 * of arbitrary entries. parse walks the top-level keys, and parseField fills request with values
 * read by LoganSquare's generic Object mapper. serialize writes request back as a nested object
 * entry by entry, and writes nothing for it when it is null.
 */
package com.pritatra.app.network;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class RequestBody$$JsonObjectMapper extends JsonMapper<RequestBody> {
  public static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public RequestBody parse(JsonParser jsonParser) throws IOException {
    RequestBody instance = new RequestBody();
    // A fresh parser is advanced once to reach the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object body is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the whole value of an unknown key that holds an object or array; after "request" the
      // parser already sits on its closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestBody instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("request".equals(fieldName)) {
      // A "request" value that is not an object, including JSON null, leaves request null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        Map<String, Object> map = new HashMap<String, Object>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // The current token is a field name here, so getText gives the key.
          String key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map.put(key, null);
            continue;
          }
          map.put(key, COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser));
        }
        instance.request = map;
      } else {
        instance.request = null;
      }
    }
  }

  @Override
  public void serialize(RequestBody object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    Map<String, Object> request = object.request;
    // For example, a request of {"id": 5, "q": null} is written as {"request":{"id":5,"q":null}},
    // and a null map gives just {} when writeStartAndEnd is true.
    if (request != null) {
      jsonGenerator.writeFieldName("request");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, Object> entry : request.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey().toString());
        // A null param is written as null.
        if (entry.getValue() != null) {
          COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(entry.getValue(), jsonGenerator, false);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
