// Stand-in for android.arch.lifecycle.LiveData (lifecycle livedata-core 1.x, not served): a value holder whose
// observers are called on the main thread while their owner is at least STARTED, and dropped when it is destroyed.
package android.arch.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private final Map<Observer<? super T>, Binding> observers = new LinkedHashMap<>();
    private Object value = NOT_SET;
    private int version = -1;
    private int activeCount = 0;

    private class Binding implements GenericLifecycleObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = -1;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        boolean shouldBeActive() {
            return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            setActive(shouldBeActive());
        }

        void setActive(boolean newActive) {
            if (newActive == active) {
                return;
            }
            active = newActive;
            activeCount += active ? 1 : -1;
            if (active && activeCount == 1) {
                onActive();
            } else if (!active && activeCount == 0) {
                onInactive();
            }
            if (active) {
                dispatch(this);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void dispatch(Binding binding) {
        if (!binding.active || value == NOT_SET || binding.lastVersion >= version) {
            return;
        }
        binding.lastVersion = version;
        binding.observer.onChanged((T) value);
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // An observer added again under another owner is ignored here; the library throws
        // IllegalArgumentException.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(owner, observer);
        observers.put(observer, binding);
        owner.getLifecycle().addObserver(binding);
    }

    public void observeForever(Observer<? super T> observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(null, observer);
        observers.put(observer, binding);
        binding.setActive(true);
    }

    public void removeObserver(Observer<? super T> observer) {
        Binding binding = observers.remove(observer);
        if (binding == null) {
            return;
        }
        if (binding.owner != null) {
            binding.owner.getLifecycle().removeObserver(binding);
        }
        binding.setActive(false);
    }

    public void removeObservers(LifecycleOwner owner) {
        for (Binding binding : new ArrayList<>(observers.values())) {
            if (binding.owner == owner) {
                removeObserver(binding.observer);
            }
        }
    }

    /**
     * There is no main-thread check here; the library throws IllegalStateException when called off
     * the main thread.
     */
    protected void setValue(T value) {
        this.value = value;
        version++;
        for (Binding binding : new ArrayList<>(observers.values())) {
            dispatch(binding);
        }
    }

    protected void postValue(final T value) {
        // Every post is delivered here; the library keeps only the last value still pending.
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return value == NOT_SET ? null : (T) value;
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }
}
