// Stand-in for android.arch.lifecycle.Observer (lifecycle livedata-core 1.x, not served): a callback for LiveData.
package android.arch.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
