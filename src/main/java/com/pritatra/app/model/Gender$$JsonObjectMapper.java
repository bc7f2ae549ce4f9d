/*
 * Converts Gender objects to and from JSON with Jackson's streaming API. parse steps through one
 * object, handing each value to parseField and skipping nested values it leaves behind; serialize
 * writes only the properties that are not null.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Gender$$JsonObjectMapper extends JsonMapper<Gender> {


	@Override
	public Gender parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
		Gender instance = new Gender();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// A JSON null or array at the top yields null rather than an empty Gender.
		if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			jsonParser.skipChildren();
		}
		return instance;
	}


	@Override
	public void parseField(Gender instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("Id".equals(fieldName)) {
			// Id is a boxed Integer, so a JSON null is kept as null instead of being read as 0 by
			// getValueAsInt.
			instance.setId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
		} else if ("Title".equals(fieldName)) {
			instance.setTitle(jsonParser.getValueAsString(null));
		}
	}


	@Override
	public void serialize(Gender object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// A null Id is left out of the output instead of being written as a JSON null.
		if (object.getId() != null) {
			jsonGenerator.writeNumberField("Id", object.getId());
		}
		if (object.getTitle() != null) {
			jsonGenerator.writeStringField("Title", object.getTitle());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}

}
