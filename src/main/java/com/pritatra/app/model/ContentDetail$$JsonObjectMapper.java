/*
 * Converts ContentDetail objects to and from JSON as a LoganSquare JsonMapper over Jackson's
 * streaming parser and generator. parse walks one JSON object key by key and hands each value to
 * parseField. parseField matches the key exactly, sets the field, and passes nested objects and
 * array elements to the shared static mappers for those types. serialize writes the same keys
 * back, skipping null fields and null list elements. Unknown keys are ignored on read, since
 * parseField has no branch for them and parse then skips their children.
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

public final class ContentDetail$$JsonObjectMapper extends JsonMapper<ContentDetail> {
  /**
   * These mappers for nested types are looked up once when the class loads and are shared by every
   * parse and serialize call.
   */
  public static final JsonMapper<ContentDetail.Likes> COM_PRITATRA_APP_MODEL_CONTENTDETAIL_LIKES__JSONOBJECTMAPPER = LoganSquare.mapperFor(ContentDetail.Likes.class);
  public static final JsonMapper<AttachmentQuality> COM_PRITATRA_APP_MODEL_ATTACHMENTQUALITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(AttachmentQuality.class);
  public static final JsonMapper<CategoryDetail> COM_PRITATRA_APP_MODEL_CATEGORYDETAIL__JSONOBJECTMAPPER = LoganSquare.mapperFor(CategoryDetail.class);
  public static final JsonMapper<Attachment> COM_PRITATRA_APP_MODEL_ATTACHMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Attachment.class);
  public static final JsonMapper<RelativeContent> COM_PRITATRA_APP_MODEL_RELATIVECONTENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(RelativeContent.class);
  public static final JsonMapper<Type> COM_PRITATRA_APP_MODEL_TYPE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Type.class);

  public ContentDetail parse(JsonParser jsonParser) throws IOException {
    ContentDetail instance = new ContentDetail();
    // A fresh parser has not read a token yet, so it is advanced to the first one. A parser
    // already on a value, as when this mapper is called for a nested value, stays where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, a JSON null included, is skipped whole and yields null rather
    // than an empty ContentDetail.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps onto its value and lets parseField consume it.
    // skipChildren then steps past any object or array that parseField did not read, so the loop
    // resumes at the next key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(ContentDetail instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched case-sensitively, and relativeContent is the one lower-case key here. Likes
    // is set through the field directly, and the other keys through setters.
    if ("Likes".equals(fieldName)) {
      instance.Likes = COM_PRITATRA_APP_MODEL_CONTENTDETAIL_LIKES__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("Attachments".equals(fieldName)) {
      // A JSON array becomes a new list with one entry per element. A null element is added as a
      // null entry, because the nested parse returns null for it. A JSON null, scalar or object
      // sets the list to null, replacing the empty list ContentDetail starts with.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Attachment> collection = new ArrayList<Attachment>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_PRITATRA_APP_MODEL_ATTACHMENT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setAttachments(collection);
      } else {
        instance.setAttachments((List<Attachment>) null);
      }
    } else if ("Body".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, object or array, and the text form of
      // other scalars, so the number 5 becomes "5".
      instance.setBody(jsonParser.getValueAsString(null));
    } else if ("Categories".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CategoryDetail> collection = new ArrayList<CategoryDetail>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_PRITATRA_APP_MODEL_CATEGORYDETAIL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setCategories(collection);
      } else {
        instance.setCategories((List<CategoryDetail>) null);
      }
    } else if ("CommentCount".equals(fieldName)) {
      // A JSON null keeps the boxed field null instead of 0. Other tokens go through
      // getValueAsInt, so the string "12" gives 12 and a non-numeric string gives 0.
      instance.setCommentCount(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Integer) jsonParser.getValueAsInt() : null);
    } else if ("CreatedAt".equals(fieldName)) {
      instance.setCreatedAt(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Integer) jsonParser.getValueAsInt() : null);
    } else if ("Id".equals(fieldName)) {
      instance.setId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Integer) jsonParser.getValueAsInt() : null);
    } else if ("Photo".equals(fieldName)) {
      instance.setPhoto(jsonParser.getValueAsString(null));
    } else if ("Price".equals(fieldName)) {
      instance.setPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Integer) jsonParser.getValueAsInt() : null);
    } else if ("Quality".equals(fieldName)) {
      instance.setQuality(COM_PRITATRA_APP_MODEL_ATTACHMENTQUALITY__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("relativeContent".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<RelativeContent> collection = new ArrayList<RelativeContent>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_PRITATRA_APP_MODEL_RELATIVECONTENT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setRelativeContent(collection);
      } else {
        instance.setRelativeContent((List<RelativeContent>) null);
      }
    } else if ("Summary".equals(fieldName)) {
      instance.setSummary(jsonParser.getValueAsString(null));
    } else if ("Title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("Type".equals(fieldName)) {
      instance.setType(COM_PRITATRA_APP_MODEL_TYPE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("ViewCount".equals(fieldName)) {
      instance.setViewCount(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Integer) jsonParser.getValueAsInt() : null);
    }
  }

  /**
   * When writeStartAndEnd is false the caller must open the enclosing object first and close it
   * afterwards. Nested mappers are called with true, so each nested value gets its own braces.
   */
  public void serialize(ContentDetail object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Fields are written in a fixed order and only when non-null. A round trip therefore turns a
    // null list into the empty list ContentDetail starts with.
    if (object.Likes != null) {
      jsonGenerator.writeFieldName("Likes");
      COM_PRITATRA_APP_MODEL_CONTENTDETAIL_LIKES__JSONOBJECTMAPPER.serialize(object.Likes, jsonGenerator, true);
    }

    // The list is read once into a local, so the null check and the loop see the same reference.
    // Null elements are dropped, so [a, null, b] is written as a two-element array.
    List<Attachment> lattachments = object.getAttachments();
    if (lattachments != null) {
      jsonGenerator.writeFieldName("Attachments");
      jsonGenerator.writeStartArray();
      for (Attachment element : lattachments) {
        if (element != null) {
          COM_PRITATRA_APP_MODEL_ATTACHMENT__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getBody() != null) {
      jsonGenerator.writeStringField("Body", object.getBody());
    }

    List<CategoryDetail> lcategories = object.getCategories();
    if (lcategories != null) {
      jsonGenerator.writeFieldName("Categories");
      jsonGenerator.writeStartArray();
      for (CategoryDetail element : lcategories) {
        if (element != null) {
          COM_PRITATRA_APP_MODEL_CATEGORYDETAIL__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getCommentCount() != null) {
      jsonGenerator.writeNumberField("CommentCount", object.getCommentCount());
    }

    if (object.getCreatedAt() != null) {
      jsonGenerator.writeNumberField("CreatedAt", object.getCreatedAt());
    }

    if (object.getId() != null) {
      jsonGenerator.writeNumberField("Id", object.getId());
    }

    if (object.getPhoto() != null) {
      jsonGenerator.writeStringField("Photo", object.getPhoto());
    }

    if (object.getPrice() != null) {
      jsonGenerator.writeNumberField("Price", object.getPrice());
    }

    if (object.getQuality() != null) {
      jsonGenerator.writeFieldName("Quality");
      COM_PRITATRA_APP_MODEL_ATTACHMENTQUALITY__JSONOBJECTMAPPER.serialize(object.getQuality(), jsonGenerator, true);
    }

    List<RelativeContent> lrelativeContent = object.getRelativeContent();
    if (lrelativeContent != null) {
      jsonGenerator.writeFieldName("relativeContent");
      jsonGenerator.writeStartArray();
      for (RelativeContent element : lrelativeContent) {
        if (element != null) {
          COM_PRITATRA_APP_MODEL_RELATIVECONTENT__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getSummary() != null) {
      jsonGenerator.writeStringField("Summary", object.getSummary());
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
