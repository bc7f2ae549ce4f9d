/*
 * Converts Provider objects to and from JSON objects whose keys are capitalized names such as "Id"
 * and "PhoneNo". parse walks one object token by token and hands each key to parseField.
 * parseField assigns the strings and the int id directly, and passes the "Distance", "Location"
 * and "Owner" values to the nested mappers held in the static fields. serialize writes the same
 * keys back, leaves out any null member, and uses the same nested mappers for those three
 * object-valued members.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Provider$$JsonObjectMapper extends JsonMapper<Provider> {
  /**
   * Each nested mapper is looked up once, when the class loads, and every parse and serialize call
   * shares it. Each one reads or writes its value as a whole object, from start to end.
   */
  public static final JsonMapper<Distance> COM_PRITATRA_APP_MODEL_DISTANCE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Distance.class);
  public static final JsonMapper<ServiceProviderOwner> COM_PRITATRA_APP_MODEL_SERVICEPROVIDEROWNER__JSONOBJECTMAPPER = LoganSquare.mapperFor(ServiceProviderOwner.class);
  public static final JsonMapper<Location> COM_PRITATRA_APP_MODEL_LOCATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Location.class);

  @Override
  public Provider parse(JsonParser jsonParser) throws IOException {
    Provider instance = new Provider();
    // A fresh parser has no current token yet, so it is advanced once. When this is called for a
    // nested value, the parser already sits on that value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or an array, is skipped whole and yields
    // null rather than an empty Provider. For example, "Distance": null passed through the nested
    // mapper sets that member to null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass lands on a field name, steps onto its value and lets parseField consume it.
    // skipChildren then jumps past any object or array value that parseField ignored. For example,
    // {"Extra":{"a":1},"Id":5} skips the Extra object and still sets Id to 5. It does nothing when
    // the value was consumed or was a scalar.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Provider instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys must match exactly, including case, and unknown keys fall through untouched.
    // getValueAsString(null) gives null for a JSON null and the text form for a number or boolean.
    if ("Address".equals(fieldName)) {
      instance.setAddress(jsonParser.getValueAsString(null));
    } else if ("Avatar".equals(fieldName)) {
      instance.setAvatar(jsonParser.getValueAsString(null));
    } else if ("Distance".equals(fieldName)) {
      instance.setDistance(COM_PRITATRA_APP_MODEL_DISTANCE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("Id".equals(fieldName)) {
      // Id is a primitive int, so a JSON null or non-numeric text gives 0, and a missing key
      // leaves the default of 0.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("Location".equals(fieldName)) {
      instance.setLocation(COM_PRITATRA_APP_MODEL_LOCATION__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("Title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("Email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("Fax".equals(fieldName)) {
      instance.setFax(jsonParser.getValueAsString(null));
    } else if ("Owner".equals(fieldName)) {
      instance.setOwner(COM_PRITATRA_APP_MODEL_SERVICEPROVIDEROWNER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("PhoneNo".equals(fieldName)) {
      instance.setPhoneNo(jsonParser.getValueAsString(null));
    } else if ("Rate".equals(fieldName)) {
      instance.setRate(jsonParser.getValueAsString(null));
    } else if ("Website".equals(fieldName)) {
      instance.setWebsite(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Provider object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written, so a caller that has already
    // opened an object can add these keys to it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAddress() != null) {
      jsonGenerator.writeStringField("Address", object.getAddress());
    }
    if (object.getAvatar() != null) {
      jsonGenerator.writeStringField("Avatar", object.getAvatar());
    }
    if (object.getDistance() != null) {
      jsonGenerator.writeFieldName("Distance");
      // The nested mapper is passed true, so it opens and closes its own object right after the
      // field name.
      COM_PRITATRA_APP_MODEL_DISTANCE__JSONOBJECTMAPPER.serialize(object.getDistance(), jsonGenerator, true);
    }
    // Id is written without a null check, so every output has it, as 0 when it was never set.
    jsonGenerator.writeNumberField("Id", object.getId());
    if (object.getLocation() != null) {
      jsonGenerator.writeFieldName("Location");
      COM_PRITATRA_APP_MODEL_LOCATION__JSONOBJECTMAPPER.serialize(object.getLocation(), jsonGenerator, true);
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("Title", object.getTitle());
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("Email", object.getEmail());
    }
    if (object.getFax() != null) {
      jsonGenerator.writeStringField("Fax", object.getFax());
    }
    if (object.getOwner() != null) {
      jsonGenerator.writeFieldName("Owner");
      COM_PRITATRA_APP_MODEL_SERVICEPROVIDEROWNER__JSONOBJECTMAPPER.serialize(object.getOwner(), jsonGenerator, true);
    }
    if (object.getPhoneNo() != null) {
      jsonGenerator.writeStringField("PhoneNo", object.getPhoneNo());
    }
    if (object.getRate() != null) {
      jsonGenerator.writeStringField("Rate", object.getRate());
    }
    if (object.getWebsite() != null) {
      jsonGenerator.writeStringField("Website", object.getWebsite());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
