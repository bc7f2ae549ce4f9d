package unnamed;

import com.j256.ormlite.dao.CloseableWrappedIterable;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * Emits a closeable iterable over all rows.
 */
public class RxGetWrappedIterableTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;

    public RxGetWrappedIterableTask(RxBaseDao dao) {
        this.dao = dao;
    }

    @Override
    public Observable<R> call() {
        // Whoever receives the iterable must close it to release its database results.
        return Observable.just((R) dao.getWrappedIterable());
    }
}
