package unnamed;

import android.support.v4.util.ArrayMap;

import java.util.Map;

/**
 * Exposes an ArrayMap through the indexed-map interface by reading its internal arrays directly.
 */
public class ArrayMapCollection extends AbstractIndexedMap {

    public final ArrayMap map;

    public ArrayMapCollection(ArrayMap smap) {
        map = smap;
    }

    @Override
    public Object getEntry(int index, int offset) {
        return map.f[(index << 1) + offset];
    }

    @Override
    public int indexOfValue(Object key) {
        return map.b(key);
    }

    @Override
    public int getSize() {
        return map.g;
    }

    @Override
    public int indexOfKey(Object key) {
        return map.a(key);
    }

    @Override
    public Map getMap() {
        return map;
    }

    @Override
    public void putEntry(Object key, Object value) {
        map.put(key, value);
    }

    @Override
    public Object setValueAt(int index, Object value) {
        return map.a(index, value);
    }

    @Override
    public void removeAt(int index) {
        map.d(index);
    }

    @Override
    public void clearMap() {
        map.clear();
    }
}
