/*
 * LoganSquare JsonMapper that converts CategoryList to and from JSON objects with a Data array and
 * a TotalPages number. parse walks the object's fields and hands each to parseField, which fills
 * the instance through its setters. Array elements are parsed and serialized by the DataCategory
 * mapper held in the static field. serialize writes only the fields that are non-null.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CategoryList$$JsonObjectMapper extends JsonMapper<CategoryList> {
  /**
   * Looked up once when the class loads and reused for every Data element.
   */
  public static final JsonMapper<DataCategory> COM_PRITATRA_APP_MODEL_DATACATEGORY__JSONOBJECTMAPPER = LoganSquare.mapperFor(DataCategory.class);

  @Override
  public CategoryList parse(JsonParser jsonParser) throws IOException {
    CategoryList instance = new CategoryList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as an array or null, is skipped and yields null.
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

  @Override
  public void parseField(CategoryList instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Field names other than Data and TotalPages have no effect, and parse then skips their value.
    if ("Data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DataCategory> collection1 = new ArrayList<DataCategory>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_PRITATRA_APP_MODEL_DATACATEGORY__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setData(collection1);
      } else {
        instance.setData(null);
      }
    } else if ("TotalPages".equals(fieldName)) {
      // JSON null gives null; otherwise the value is read with getValueAsInt, so 12 gives 12.
      instance.setTotalPages(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    }
  }

  @Override
  public void serialize(CategoryList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<DataCategory> ldata = object.getData();
    if (ldata != null) {
      jsonGenerator.writeFieldName("Data");
      jsonGenerator.writeStartArray();
      for (DataCategory element : ldata) {
        // Null list entries are left out, so a list of three with one null is written as a
        // two-element array.
        if (element != null) {
          COM_PRITATRA_APP_MODEL_DATACATEGORY__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getTotalPages() != null) {
      jsonGenerator.writeNumberField("TotalPages", object.getTotalPages().intValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
