package unnamed;

import com.google.android.gms.internal.measurement.zzdw;

public abstract class ByteIterator implements zzdw {
    @Override
    public Object next() {
        // Returns the boxed result of nextByte(). Removal is never supported.
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
