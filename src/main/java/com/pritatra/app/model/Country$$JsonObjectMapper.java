/*
 * Reads and writes Country objects as JSON, running the same mapper on each entry of the Childs
 * array, so recursion handles a tree of any depth. parse walks the object's fields and lets
 * parseField assign the four known keys, ignoring all others. serialize writes Childs, Id and any
 * non-null GeoTypeId and Name. The Java-only parent field plays no part in either direction.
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

public final class Country$$JsonObjectMapper extends JsonMapper<Country> {

  /**
   * Mapper for Country itself, used for each child inside Childs.
   */
  public static final JsonMapper<Country> COM_PRITATRA_APP_MODEL_COUNTRY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Country.class);

  @Override
  public Country parse(JsonParser jsonParser) throws IOException {
    Country instance = new Country();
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
      // Skips an object or array that parseField left unread, such as one under an unknown key, so
      // the next token read is the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Country instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Childs".equals(fieldName)) {
      // Only a JSON array yields a list. Null or any other value sets children to null, which
      // getChildren then reports as an empty list. An array entry that is not an object parses to
      // null and is still added.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Country> collection1 = new ArrayList<Country>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_PRITATRA_APP_MODEL_COUNTRY__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setChildren(collection1);
      } else {
        instance.setChildren(null);
      }
    } else if ("GeoTypeId".equals(fieldName)) {
      instance.setGeoTypeId(jsonParser.getValueAsString(null));
    } else if ("Id".equals(fieldName)) {
      // getValueAsInt gives 0 when the value is null or not numeric.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("Name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Country object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    List<Country> lchildren = object.getChildren();
    // getChildren never returns null, so Childs is always written, as [] when there are no
    // children; null entries in the list are dropped.
    if (lchildren != null) {
      jsonGenerator.writeFieldName("Childs");
      jsonGenerator.writeStartArray();
      for (Country country : lchildren) {
        if (country != null) {
          COM_PRITATRA_APP_MODEL_COUNTRY__JSONOBJECTMAPPER.serialize(country, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    
    if (object.getGeoTypeId() != null) {
      jsonGenerator.writeStringField("GeoTypeId", object.getGeoTypeId());
    }
    jsonGenerator.writeNumberField("Id", object.getId());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("Name", object.getName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
