/*
 * Converts ChangeModel to and from JSON through a Jackson streaming parser and generator, as a
 * LoganSquare mapper. parse places the parser on an object, then walks its fields and hands each
 * name and value to parseField, which calls the matching setter and ignores unknown names.
 * serialize writes only non-null properties. Its flag lets a caller that has already opened an
 * object add these fields into it.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChangeModel$$JsonObjectMapper extends JsonMapper<ChangeModel> {

    @Override
    public ChangeModel parse(JsonParser jsonParser) throws IOException {
        ChangeModel instance = new ChangeModel();
        // A fresh parser has no current token yet, so it must advance once before the START_OBJECT
        // check; a parser already on the object skips this step.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any other value, such as a JSON null or an array, is skipped whole and yields null
        // instead of an empty instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // skipChildren throws away a nested object or array value that parseField did not
            // consume, so the loop resumes at the next field name; on a scalar value it does
            // nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ChangeModel instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("newpassword".equals(fieldName)) {
            // getValueAsString(null) gives null for a JSON null and for object or array values.
            instance.setNewpassword(jsonParser.getValueAsString(null));
        } else if ("oldpassword".equals(fieldName)) {
            instance.setOldpassword(jsonParser.getValueAsString(null));
        } else if ("signoutallsessions".equals(fieldName)) {
            // A JSON null becomes a null Boolean rather than false; other tokens are coerced by
            // getValueAsBoolean.
            instance.setSignoutallsessions(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
        }
    }

    @Override
    public void serialize(ChangeModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getNewpassword() != null) {
            jsonGenerator.writeStringField("newpassword", object.getNewpassword());
        }
        if (object.getOldpassword() != null) {
            jsonGenerator.writeStringField("oldpassword", object.getOldpassword());
        }
        if (object.getSignoutallsessions() != null) {
            jsonGenerator.writeBooleanField("signoutallsessions", object.getSignoutallsessions().booleanValue());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
