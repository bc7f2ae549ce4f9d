/*
 * Gson type adapter that writes dates with one primary format and reads them by trying a list of
 * formats in order, then ISO 8601. The constructors fill dateFormats in priority order: first a
 * US-locale format, then a default-locale copy when the default locale differs, and for
 * style-based instances on Java 9 or later a pre-Java-9 US format. write uses only the first
 * entry. read parses to java.util.Date and converts the result to the validated target type.
 * Formatting and parsing both synchronize on the list because DateFormat instances are not
 * synchronized.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DefaultDateTypeAdapter extends TypeAdapter<Date> {
  public final Class<? extends Date> dateType;
  /**
   * Index 0 is the output format and is tried first when reading; later entries serve only as
   * parse fallbacks.
   */
  public final List<DateFormat> dateFormats = new ArrayList<>();

  public DefaultDateTypeAdapter(Class<? extends Date> dateType, String datePattern) {
    this.dateType = validateDateType(dateType);
    this.dateFormats.add(new SimpleDateFormat(datePattern, Locale.US));
    // When the default locale is US, a second format would duplicate the first, so it is added
    // only for other locales.
    if (!Locale.getDefault().equals(Locale.US)) {
      this.dateFormats.add(new SimpleDateFormat(datePattern));
    }
  }

  public DefaultDateTypeAdapter(Class<? extends Date> dateType, int dateStyle, int timeStyle) {
    this.dateType = validateDateType(dateType);
    this.dateFormats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));
    if (!Locale.getDefault().equals(Locale.US)) {
      this.dateFormats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
    }
    // When JavaVersion.isJava9OrLater() is true, PreJava9DateFormatProvider's format is added as a further
    // parsing fallback.
    if (JavaVersion.isJava9OrLater()) {
      this.dateFormats.add(PreJava9DateFormatProvider.getUSDateTimeFormat(dateStyle, timeStyle));
    }
  }

  @Override
  public java.util.Date read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    // Throws JsonSyntaxException when neither the listed formats nor ISO 8601 accept the string.
    Date date = this.deserializeToDate(in.nextString());
    if (this.dateType == java.util.Date.class) return date;
    // Timestamp and java.sql.Date are rebuilt from the parsed instant's epoch milliseconds.
    if (this.dateType == Timestamp.class) return new Timestamp(date.getTime());
    if (this.dateType == java.sql.Date.class) return new java.sql.Date(date.getTime());
    // This must never happen: dateType is validated in the constructors
    throw new AssertionError();
  }

  @Override public void write(JsonWriter out, Date value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    // Held while formatting because a shared DateFormat must not be used by two threads at once.
    synchronized (this.dateFormats) {
      String dateFormatAsString = this.dateFormats.get(0).format(value);
      out.value(dateFormatAsString);
    }
  }

    /**
     * Returns the first successful parse in list order; a ParseException only moves on to the next
     * format. DateFormat.parse(String) may match a leading prefix, so trailing text after a
     * recognised date is ignored. Only when every format fails is ISO8601Utils tried from position
     * 0. If that also fails, the input text is rethrown as JsonSyntaxException with the cause
     * attached.
     */
    public final Date deserializeToDate(String json) {
        synchronized (this.dateFormats) {
            Iterator<DateFormat> iterator = this.dateFormats.iterator();

            while (iterator.hasNext()) {
                    DateFormat dateFormat = iterator.next();
                    try {
                        return dateFormat.parse(json);
                    } catch (ParseException ignored) {
                    }
                }
            try {
                return ISO8601Utils.parse(json, new ParsePosition(0));
            } catch (ParseException e) {
                throw new JsonSyntaxException(json, e);
            }
        }
    }

    @Override
    public String toString() {
        // Describes the adapter by its primary format: the pattern for a SimpleDateFormat,
        // otherwise the format's class name.
        DateFormat defaultFormat = this.dateFormats.get(0);
        if(defaultFormat instanceof SimpleDateFormat) {
            return "DefaultDateTypeAdapter(" + ((SimpleDateFormat)defaultFormat).toPattern() + ")";
        } else {
            return "DefaultDateTypeAdapter(" + defaultFormat.getClass().getSimpleName() + ")";
        }
    }


  /**
   * Accepts exactly java.util.Date, java.sql.Date and Timestamp, the three cases read converts to.
   * Any other class, another Date subclass or null throws IllegalArgumentException.
   */
  public static Class<? extends java.util.Date> validateDateType(Class<? extends java.util.Date> dateType) {
    if (dateType != java.util.Date.class
        && dateType != java.sql.Date.class
        && dateType != Timestamp.class) {
      throw new IllegalArgumentException("Date type must be one of " + java.util.Date.class + ", " + Timestamp.class + ", or " + java.sql.Date.class + " but was " + dateType);
    }
    return dateType;
  }
}
