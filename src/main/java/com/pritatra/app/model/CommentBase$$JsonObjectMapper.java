/*
 * Maps a page of comments to and from JSON. The "Data" array becomes the comments list, and each
 * element is parsed or written by the shared Comment mapper. "TotalPages" becomes an Integer.
 * parse and parseField walk the object as the other mappers here do, and serialize writes the
 * array only when the list exists, skipping null elements.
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

public final class CommentBase$$JsonObjectMapper extends JsonMapper<CommentBase> {
    /**
     * Looked up once when the class loads and reused for every array element.
     */
    public static final JsonMapper<Comment> COM_PRITATRA_APP_MODEL_COMMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Comment.class);

    @Override
    public CommentBase parse(JsonParser jsonParser) throws IOException {
        CommentBase instance = new CommentBase();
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
    public void parseField(CommentBase instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("Data".equals(fieldName)) {
            // Each element goes to Comment's parse on its first token; a JSON null entry parses to
            // null and is still added, so the list can hold nulls.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<Comment> collection1 = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection1.add(COM_PRITATRA_APP_MODEL_COMMENT__JSONOBJECTMAPPER.parse(jsonParser));
                }
                instance.setComments(collection1);
                // Returning here keeps the null assignment below for values that are not arrays.
                return;
            }
            // A JSON null or any non-array value replaces the default empty list with null, so
            // callers of getComments must handle null.
            instance.setComments(null);
        } else if ("TotalPages".equals(fieldName)) {
            instance.setTotalPages(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
        }
    }

    @Override
    public void serialize(CommentBase object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<Comment> lcomments = object.getComments();
        if (lcomments != null) {
            jsonGenerator.writeFieldName("Data");
            jsonGenerator.writeStartArray();
            // Null elements are dropped, so a list [c1, null, c2] is written as a two-element
            // array.
            for (Comment element : lcomments) {
                if (element != null) {
                    COM_PRITATRA_APP_MODEL_COMMENT__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
