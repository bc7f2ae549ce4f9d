package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

import net.melsafen.jhub.service.JSonService;

public class DateSerializer implements JsonSerializer<Date> {
  public final JSonService service;

  public DateSerializer(JSonService service) {
    this.service = service;
  }

  @Override
  public JsonElement serialize(Date date, Type type, JsonSerializationContext context) {
    // Writes the date as a string in the service's date format, fetched on each call.
    return new JsonPrimitive(this.service.getDateFormat().format(date));
  }
}
