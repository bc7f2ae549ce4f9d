package unnamed;

import com.j256.ormlite.stmt.PreparedQuery;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Emits the first row the query matches, or nothing.
 */
public class RxQueryForFirstTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;
    public final PreparedQuery preparedQuery;

    public RxQueryForFirstTask(RxBaseDao dao, PreparedQuery preparedQuery) {
        this.dao = dao;
        this.preparedQuery = preparedQuery;
    }

    @Override
    public Observable<R> call() {
        try {
            R result = (R) dao.queryForFirst(preparedQuery);
            // No matching row gives an empty stream, because RxJava 2 rejects null items. Matches
            // beyond the first are ignored.
            return result != null ? Observable.just(result) : Observable.<R>empty();
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
