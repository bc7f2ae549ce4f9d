package unnamed;

import com.j256.ormlite.dao.CloseableWrappedIterable;
import com.j256.ormlite.stmt.PreparedQuery;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * Emits a closeable iterable over the rows the query matches.
 */
public class RxGetWrappedIterablePreparedTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;
    public final PreparedQuery preparedQuery;

    public RxGetWrappedIterablePreparedTask(RxBaseDao dao, PreparedQuery preparedQuery) {
        this.dao = dao;
        this.preparedQuery = preparedQuery;
    }

    @Override
    public Observable<R> call() {
        // The subscriber owns the iterable and must close it, or the query's database results stay
        // open.
        return Observable.just((R) dao.getWrappedIterable(preparedQuery));
    }
}
