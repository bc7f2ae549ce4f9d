/*
 * Reads and writes DataCategory objects as JSON objects with the keys Id, ParentId, Photo,
 * ThumbnailPath and Title. parse loops over the object's fields, and parseField fills the matching
 * property and ignores unknown keys. serialize writes only properties that are not null, so an
 * empty DataCategory becomes {}.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DataCategory$$JsonObjectMapper extends JsonMapper<DataCategory> {

  /**
   * LoganSquare's general mapper for plain Object values, which lets ParentId hold whatever JSON
   * value the input has.
   */
  public static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public DataCategory parse(JsonParser jsonParser) throws IOException {
    DataCategory instance = new DataCategory();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DataCategory instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Id".equals(fieldName)) {
      // A JSON null keeps id null instead of turning it into 0. Any other value goes through
      // getValueAsInt, so "12" becomes 12 and non-numeric text becomes 0.
      instance.setId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("ParentId".equals(fieldName)) {
      // ParentId has no fixed type, so the whole value goes to the Object mapper and is stored as
      // whatever that mapper builds.
      instance.setParentId(COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser));
    } else if ("Photo".equals(fieldName)) {
      instance.setPhoto(jsonParser.getValueAsString(null));
    } else if ("ThumbnailPath".equals(fieldName)) {
      instance.setThumbnailPath(jsonParser.getValueAsString(null));
    } else if ("Title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(DataCategory object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    if (object.getId() != null) {
      jsonGenerator.writeNumberField("Id", object.getId());
    }
    if (object.getParentId() != null) {
      jsonGenerator.writeFieldName("ParentId");
      // The field name is written first, and then the Object mapper writes the value itself.
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.getParentId(), jsonGenerator, true);
    }
    if (object.getPhoto() != null) {
      jsonGenerator.writeStringField("Photo", object.getPhoto());
    }
    if (object.getThumbnailPath() != null) {
      jsonGenerator.writeStringField("ThumbnailPath", object.getThumbnailPath());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("Title", object.getTitle());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
