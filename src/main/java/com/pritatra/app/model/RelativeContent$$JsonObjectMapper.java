/*
 * Converts RelativeContent objects to and from JSON objects keyed "Id", "Title", "ViewCount" and
 * the like. parse steps through one object and passes each key to parseField. parseField keeps a
 * JSON null as null for the Integer counters, reads the text fields as strings, and sends "Type"
 * and "Categories" to the two static mappers. serialize writes back only non-null members, using
 * the same two mappers, so a parse followed by serialize leaves out keys that were null or absent.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RelativeContent$$JsonObjectMapper extends JsonMapper<RelativeContent> {
  /**
   * Both mappers are looked up once, when the class loads, and shared by every call. Because one
   * is the mapper for Object, Categories takes whatever shape that mapper produces for the JSON
   * value.
   */
  public static final JsonMapper<Type> COM_PRITATRA_APP_MODEL_TYPE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Type.class);
  public static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public RelativeContent parse(JsonParser jsonParser) throws IOException {
    RelativeContent instance = new RelativeContent();
    // A fresh parser is moved onto its first token, while a nested call already starts on the
    // value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value is skipped whole and yields null instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // After each field, skipChildren moves past an object or array that was not read, such as an
    // unknown "Extra":[1,2], so the next pass starts on the next field name.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RelativeContent instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Categories".equals(fieldName)) {
      instance.setCategories(COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser));
    } else if ("CommentCount".equals(fieldName)) {
      // The VALUE_NULL check keeps a JSON null as null, because getValueAsInt alone would turn it
      // into 0. For example, "CommentCount": null gives null, 7 gives 7, and non-numeric text
      // gives 0. The same pattern applies to each Integer key below.
      instance.setCommentCount(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt());
    } else if ("CreatedAt".equals(fieldName)) {
      instance.setCreatedAt(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt());
    } else if ("Id".equals(fieldName)) {
      instance.setId(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt());
    } else if ("LikeCount".equals(fieldName)) {
      instance.setLikeCount(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt());
    } else if ("Price".equals(fieldName)) {
      instance.setPrice(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt());
    } else if ("Summary".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null and the text form for a number.
      instance.setSummary(jsonParser.getValueAsString(null));
    } else if ("Thumbnail".equals(fieldName)) {
      instance.setThumbnail(jsonParser.getValueAsString(null));
    } else if ("Title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("Type".equals(fieldName)) {
      instance.setType(COM_PRITATRA_APP_MODEL_TYPE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("ViewCount".equals(fieldName)) {
      instance.setViewCount(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(RelativeContent object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the keys go into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCategories() != null) {
      jsonGenerator.writeFieldName("Categories");
      // Passing true makes the Object mapper write the Categories value whole after its field
      // name.
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.getCategories(), jsonGenerator, true);
    }
    // writeNumberField takes an int here, so the Integer is unboxed. This null check and the ones
    // below keep a null Integer from throwing NullPointerException and omit the key instead.
    if (object.getCommentCount() != null) {
      jsonGenerator.writeNumberField("CommentCount", object.getCommentCount());
    }
    if (object.getCreatedAt() != null) {
      jsonGenerator.writeNumberField("CreatedAt", object.getCreatedAt());
    }
    if (object.getId() != null) {
      jsonGenerator.writeNumberField("Id", object.getId());
    }
    if (object.getLikeCount() != null) {
      jsonGenerator.writeNumberField("LikeCount", object.getLikeCount());
    }
    if (object.getPrice() != null) {
      jsonGenerator.writeNumberField("Price", object.getPrice());
    }
    if (object.getSummary() != null) {
      jsonGenerator.writeStringField("Summary", object.getSummary());
    }
    if (object.getThumbnail() != null) {
      jsonGenerator.writeStringField("Thumbnail", object.getThumbnail());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("Title", object.getTitle());
    }
    if (object.getType() != null) {
      jsonGenerator.writeFieldName("Type");
      COM_PRITATRA_APP_MODEL_TYPE__JSONOBJECTMAPPER.serialize(object.getType(), jsonGenerator, true);
    }
    if (object.getViewCount() != null) {
      jsonGenerator.writeNumberField("ViewCount", object.getViewCount());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
