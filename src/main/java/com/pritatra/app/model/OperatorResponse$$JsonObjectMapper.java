/*
 * Converts OperatorResponse objects to and from JSON with Jackson's streaming API. parse reads one
 * object and sends each value to parseField, which fills IsMCI, MSISDN and Operator and ignores
 * other keys; serialize writes back only the values that are not null.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OperatorResponse$$JsonObjectMapper extends JsonMapper<OperatorResponse> {


	@Override
	public OperatorResponse parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
		OperatorResponse instance = new OperatorResponse();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
			// Skips a non-object value, for example a JSON null body, and returns null.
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
	public void parseField(OperatorResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("IsMCI".equals(fieldName)) {
			// A JSON null stays null; any other token goes through getValueAsBoolean, which gives
			// false for values it cannot read as a boolean.
			instance.setMCI(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
		} else if ("MSISDN".equals(fieldName)) {
			instance.setmSISDN(jsonParser.getValueAsString(null));
		} else if ("Operator".equals(fieldName)) {
			// Same null check as IsMCI, so a null operator stays null rather than becoming 0.
			instance.setOperator(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
		}
	}


	@Override
	public void serialize(OperatorResponse object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.getMCI() != null) {
			jsonGenerator.writeBooleanField("IsMCI", object.getMCI());
		}
		if (object.getmSISDN() != null) {
			jsonGenerator.writeStringField("MSISDN", object.getmSISDN());
		}
		if (object.getOperator() != null) {
			jsonGenerator.writeNumberField("Operator", object.getOperator());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}

}
