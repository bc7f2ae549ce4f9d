/*
 * Converts CustomerRequest to and from a JSON object whose only handled key is Username, stored in
 * the cellPhone field. parse returns null for a value that is not an object and skips values under
 * any other key. serialize omits Username when cellPhone is null, so with braces on the output is
 * {}.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CustomerRequest$$JsonObjectMapper extends JsonMapper<CustomerRequest> {

  @Override
  public CustomerRequest parse(JsonParser jsonParser) throws IOException {
    CustomerRequest instance = new CustomerRequest();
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
  public void parseField(CustomerRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Username".equals(fieldName)) {
      // A JSON null or an object value under Username leaves cellPhone null, because
      // getValueAsString falls back to the default given here.
      instance.setCellPhone(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CustomerRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    if (object.getCellPhone() != null) {
      jsonGenerator.writeStringField("Username", object.getCellPhone());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
