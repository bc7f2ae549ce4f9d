package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adapt a JSON value to a floating-point value.
 */
public final class FloatTypeAdapter extends TypeAdapter<Number> {
    @Override
    public Number a(JsonReader in) throws IOException {
        if (in.D() == JsonToken.NULL) {
            in.A();
            return null;
        }
        // The value is narrowed to float, so any precision beyond float is lost. JSON null gives
        // null.
        return (float) in.w();
    }

    @Override
    public void a(JsonWriter out, Number value) throws IOException {
        // On output the Number is passed through unchanged.
        out.a(value);
    }
}
