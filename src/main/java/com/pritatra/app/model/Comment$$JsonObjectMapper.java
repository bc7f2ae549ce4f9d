/*
 * Reads and writes Comment objects as JSON with capitalized keys. parse checks for an object,
 * loops over its fields and sends each one to parseField, and serialize writes only the properties
 * that are not null. The nested ReviewerUser value goes to a shared mapper that is looked up once,
 * when the class loads.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Comment$$JsonObjectMapper extends JsonMapper<Comment> {
    /**
     * Resolved in a static initializer, so LoganSquare must be able to supply a ReviewerUser
     * mapper by the time this class loads.
     */
    public static final JsonMapper<ReviewerUser> COM_PRITATRA_APP_MODEL_REVIEWERUSER__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReviewerUser.class);

    @Override
    public Comment parse(JsonParser jsonParser) throws IOException {
        Comment instance = new Comment();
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
    public void parseField(Comment instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Names are matched case-sensitively, so keys such as "body" or "id" are silently ignored.
        if ("Body".equals(fieldName)) {
            instance.setBody(jsonParser.getValueAsString(null));
        } else if ("CreatedAt".equals(fieldName)) {
            // getValueAsInt coerces non-integer tokens: a string "12" becomes 12 and non-numeric
            // text becomes 0, while a JSON null stays null.
            instance.setCreatedAt(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
        } else if ("Id".equals(fieldName)) {
            instance.setId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
        } else if ("Point".equals(fieldName)) {
            // The value is read as a double and narrowed to float, so 4.25 survives exactly but
            // 0.1 keeps only float precision.
            instance.setPoint(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Float.valueOf((float) jsonParser.getValueAsDouble()) : null);
        } else if ("ReviewerUser".equals(fieldName)) {
            // The nested mapper's parse receives the parser placed on the value's first token, so
            // it sees either the object's START_OBJECT or a null token.
            instance.setReviewerUser(COM_PRITATRA_APP_MODEL_REVIEWERUSER__JSONOBJECTMAPPER.parse(jsonParser));
        }
    }

    @Override
    public void serialize(Comment object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getBody() != null) {
            jsonGenerator.writeStringField("Body", object.getBody());
        }
        if (object.getCreatedAt() != null) {
            jsonGenerator.writeNumberField("CreatedAt", object.getCreatedAt().intValue());
        }
        if (object.getId() != null) {
            jsonGenerator.writeNumberField("Id", object.getId().intValue());
        }
        if (object.getPoint() != null) {
            // Written back as a float, so a Point that was parsed as 4.25 comes out as 4.25.
            jsonGenerator.writeNumberField("Point", object.getPoint().floatValue());
        }
        if (object.getReviewerUser() != null) {
            jsonGenerator.writeFieldName("ReviewerUser");
            // Passing true makes the nested mapper write its own braces after the field name.
            COM_PRITATRA_APP_MODEL_REVIEWERUSER__JSONOBJECTMAPPER.serialize(object.getReviewerUser(), jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
