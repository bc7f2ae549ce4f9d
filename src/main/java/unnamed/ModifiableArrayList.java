package unnamed;

import com.google.android.gms.internal.measurement.zzfg;

import java.util.ArrayList;
import java.util.List;

/**
 * List wrapper whose mutators call ensureMutable first and bump modCount after each change, so
 * open iterators can detect modification.
 */
public final class ModifiableArrayList<E> extends MutabilityCheckedList<E> {

    /**
     * Shared empty instance, frozen in the static block below; every emptyList() caller gets this
     * same object.
     */
    public static final ModifiableArrayList<Object> EMPTY_LIST = new ModifiableArrayList<>(new ArrayList<>(0));

    static {
        EMPTY_LIST.makeImmutable();
    }

    /**
     * The cast is sound only because the shared list is empty and immutable, so no element of a
     * wrong type can be added.
     */
    @SuppressWarnings("unchecked")
    public static <E> ModifiableArrayList<E> emptyList() {
        return (ModifiableArrayList<E>) EMPTY_LIST;
    }

    public final List<E> list;

    public ModifiableArrayList(List<E> list) {
        this.list = list;
    }

    @Override
    public final void add(int index, E element) {
        ensureMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public final zzfg c(int size) {
        if (size < size()) {
            throw new IllegalArgumentException();
        }
        List<E> list = new ArrayList<E>(size);
        list.addAll(this.list);
        return new ModifiableArrayList<E>(list);
    }

    @Override
    public final E get(int index) {
        return list.get(index);
    }

    @Override
    public final E remove(int index) {
        ensureMutable();
        E item = list.remove(index);
        modCount++;
        return item;

    }

    @Override
    public final E set(int index, E element) {
        ensureMutable();
        E item = list.set(index, element);
        modCount++;
        return item;
    }

    @Override
    public final int size() {
        return list.size();
    }
}
