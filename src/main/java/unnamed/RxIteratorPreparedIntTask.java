package unnamed;

import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.stmt.PreparedQuery;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Emits an iterator over the rows the query matches, with the result flags.
 */
public class RxIteratorPreparedIntTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;
    public final PreparedQuery preparedQuery;
    public final int resultFlags;

    public RxIteratorPreparedIntTask(RxBaseDao dao, PreparedQuery preparedQuery, int resultFlags) {
        this.dao = dao;
        this.preparedQuery = preparedQuery;
        this.resultFlags = resultFlags;
    }

    @Override
    public Observable<R> call() {
        try {
            // resultFlags is passed to the database cursor unchanged. The receiver must close the
            // iterator, or iterate to its end, to release the results.
            return Observable.just((R) dao.iterator(preparedQuery, resultFlags));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
