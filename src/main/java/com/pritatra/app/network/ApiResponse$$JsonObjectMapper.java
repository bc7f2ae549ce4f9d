/*
 * Jackson streaming mapper for ApiResponse. parse loops over the top-level keys and delegates each
 * to parseField. Result is read into a map of string keys to values produced by LoganSquare's
 * Object mapper, so it stays loosely typed until ApiResponse converts it. serialize writes back
 * the fields that are present and skips null ones.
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

public final class ApiResponse$$JsonObjectMapper extends JsonMapper<ApiResponse> {
  /**
   * Generic mapper for Object, looked up once when the class loads and shared by parse and
   * serialize for every Result entry.
   */
  public static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public ApiResponse parse(JsonParser jsonParser) throws IOException {
    ApiResponse instance = new ApiResponse();
    // A fresh parser has no current token, so it is moved onto the opening brace first.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object body, such as an array or a scalar, is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // When Result was an object, parseField leaves the parser on its closing brace and this does
      // nothing; for an unknown key holding a container, it skips the whole value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    } else if ("Result".equals(fieldName)) {
      // A Result that is an array, a scalar or null sets result to null, which the response
      // adapters then report as an empty success.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        Map<String, Object> map = new HashMap<String, Object>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // Inside the loop the current token is a field name, so getText gives the key and the
          // next nextToken moves onto its value.
          String key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map.put(key, null);
            continue;
          }
          // The Object mapper consumes the whole value, nested containers included, so the loop's
          // next nextToken reaches the following key or the closing brace.
          map.put(key, COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser));
        }
        instance.result = map;
      } else {
        instance.result = null;
      }
    } else if ("StatusCode".equals(fieldName)) {
      // A JSON null StatusCode stays null, which isSuccess counts as a failure.
      instance.setStatusCode(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("TotalPages".equals(fieldName)) {
      // A JSON null keeps TotalPages null, and serialize then leaves the key out.
      instance.setTotalPages(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
  }

  @Override
  public void serialize(ApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("Message", object.getMessage());
    }

    // Entries come from a HashMap, so their key order on output need not match the order that was
    // parsed.
    Map<String, Object> result = object.result;
    if (result != null) {
      jsonGenerator.writeFieldName("Result");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, Object> entry : result.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey().toString());
        // A null entry is written as null.
        if (entry.getValue() != null) {
          COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(entry.getValue(), jsonGenerator, false);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }

    // A null StatusCode is left out, so a round trip keeps it null.
    if (object.getStatusCode() != null) {
      jsonGenerator.writeNumberField("StatusCode", object.getStatusCode());
    }

    if (object.getTotalPages() != null) {
      jsonGenerator.writeNumberField("TotalPages", object.getTotalPages());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
