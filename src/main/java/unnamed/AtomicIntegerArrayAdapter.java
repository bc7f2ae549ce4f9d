/*
 * Converts between a JSON array of integers and an AtomicIntegerArray. read collects the values
 * into a list first because the array's length is fixed when it is created, so an empty JSON array
 * gives a length-0 array. write emits the elements in index order.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerArray;

public final class AtomicIntegerArrayAdapter extends TypeAdapter<AtomicIntegerArray> {

    public AtomicIntegerArrayAdapter() { }

    @Override
    public AtomicIntegerArray read(JsonReader in) throws IOException {
        List<Integer> list = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            try {
                int intValue = in.nextInt();
                list.add(intValue);
            } catch (NumberFormatException e) {
                // A value that cannot be read as an int, such as 1.5 or a number beyond int range,
                // is reported as a Gson syntax error rather than a raw NumberFormatException.
                throw new JsonSyntaxException(e);
            }
        }
        in.endArray();
        int listSize = list.size();
        AtomicIntegerArray result = new AtomicIntegerArray(listSize);
        for (int i = 0; i < listSize; ++i) {
            result.set(i, list.get(i));
        }
        return result;
    }

    @Override
    public void write(JsonWriter out, AtomicIntegerArray value) throws IOException {
        out.beginArray();
        for (int i = 0, length = value.length(); i < length; ++i) {
            out.value(value.get(i));
        }
        out.endArray();
    }
}
