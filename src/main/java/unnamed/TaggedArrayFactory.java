/*
 * Creates arrays of type T, reports their length, and exposes a string tag.
 */
package unnamed;

public interface TaggedArrayFactory<T> {

    int size();

    T newArray(int length);

    int getLength(T array);

    String getTag();
}
