/*
 * Gson deserializer that parses each JSON string into a Date, using the format it gets from the
 * held JSonService on each call.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;

import net.melsafen.jhub.service.JSonService;

public class DateJsonDeserializer implements JsonDeserializer<Date> {
  public final JSonService service;

  public DateJsonDeserializer(JSonService service) {
    this.service = service;
  }

  @Override
  public Date deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
    try {
      return this.service.getDateFormat().parse(element.getAsString());
    } catch (ParseException e) {
      // Text that the format rejects becomes null instead of a JsonParseException.
      return null;
    }
  }
}
