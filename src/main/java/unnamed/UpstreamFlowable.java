/*
 * Base for Flowable operators that keep a non-null upstream Flowable; the constructor throws a
 * NullPointerException for a null source before storing it.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.HasUpstreamPublisher;

public abstract class UpstreamFlowable<T, R> extends Flowable<R> implements HasUpstreamPublisher<T> {

    public final Flowable<T> source;

    public UpstreamFlowable(Flowable<T> source) {
        ObjectHelper.requireNonNull(source, "source is null");
        this.source = source;
    }
}
