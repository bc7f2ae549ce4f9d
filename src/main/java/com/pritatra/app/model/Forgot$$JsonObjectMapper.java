/*
 * Converts Forgot objects to and from JSON with Jackson's streaming API: parse reads one object
 * field by field through parseField, and serialize writes UserTypeId and userkey back.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Forgot$$JsonObjectMapper extends JsonMapper<Forgot> {


	@Override
	public Forgot parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
		Forgot instance = new Forgot();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Returns null for any non-object value after skipping it.
		if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		// Each pass reads a field name, steps onto its value, lets parseField use it, then skips
		// any nested structure so the next pass starts at a name.
		while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			jsonParser.skipChildren();
		}
		return instance;
	}


	@Override
	public void parseField(Forgot instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("UserTypeId".equals(fieldName)) {
			// A missing UserTypeId keeps the class default 1, but a present null or non-numeric
			// value becomes Jackson's default 0.
			instance.setUserTypeId(jsonParser.getValueAsInt());
		} else if ("userkey".equals(fieldName)) {
			instance.setUserkey(jsonParser.getValueAsString(null));
		}
	}


	@Override
	public void serialize(Forgot object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		jsonGenerator.writeNumberField("UserTypeId", object.getUserTypeId());
		if (object.getUserkey() != null) {
			jsonGenerator.writeStringField("userkey", object.getUserkey());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}

}
