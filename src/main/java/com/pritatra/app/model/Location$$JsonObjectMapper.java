/*
 * Converts Location objects to and from JSON with Jackson's streaming API, with both coordinates
 * carried as strings under the keys Lat and Lng. parse fills a new Location field by field through
 * parseField; serialize writes back the coordinates that are not null.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Location$$JsonObjectMapper extends JsonMapper<Location> {


	@Override
	public Location parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
		Location instance = new Location();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		// Absent keys keep the Location's default coordinate strings, because parse starts from a
		// new Location.
		while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			jsonParser.skipChildren();
		}
		return instance;
	}


	@Override
	public void parseField(Location instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("Lat".equals(fieldName)) {
			// A JSON null sets lat to null, replacing the default, since getValueAsString returns
			// the given default null.
			instance.setLat(jsonParser.getValueAsString(null));
		} else if ("Lng".equals(fieldName)) {
			instance.setLng(jsonParser.getValueAsString(null));
		}
	}


	@Override
	public void serialize(Location object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.getLat() != null) {
			jsonGenerator.writeStringField("Lat", object.getLat());
		}
		if (object.getLng() != null) {
			jsonGenerator.writeStringField("Lng", object.getLng());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}

}
