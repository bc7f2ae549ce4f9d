/*
 * Converts Division objects to and from JSON through Jackson's streaming parser and generator.
 * parse walks one object and passes each value to parseField, which sets the matching property and
 * ignores other keys; serialize writes the same keys back.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Division$$JsonObjectMapper extends JsonMapper<Division> {


	@Override
	public Division parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
		Division instance = new Division();
		// A fresh parser has no current token yet, so it is advanced once onto the first token.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// A non-object value, such as a JSON null or an array, is skipped whole and yields null.
		if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// Skips a nested object or array left under an ignored key, so the next loop step
			// lands on a field name.
			jsonParser.skipChildren();
		}
		return instance;
	}


	@Override
	public void parseField(Division instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("Id".equals(fieldName)) {
			instance.setId(jsonParser.getValueAsInt());
		} else if ("Title".equals(fieldName)) {
			instance.setTitle(jsonParser.getValueAsString(null));
		} else if ("Image".equals(fieldName)) {
			instance.setImage(jsonParser.getValueAsString(null));
		}
	}


	@Override
	public void serialize(Division object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		jsonGenerator.writeNumberField("Id", object.getId());
		if (object.getTitle() != null) {
			jsonGenerator.writeStringField("Title", object.getTitle());
		}
		if (object.getImage() != null) {
			jsonGenerator.writeStringField("Image", object.getImage());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}

}
