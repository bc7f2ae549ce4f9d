package unnamed;

import com.j256.ormlite.stmt.PreparedQuery;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Emits the rows the query matches.
 */
public class RxQueryTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;
    public final PreparedQuery preparedQuery;

    public RxQueryTask(RxBaseDao dao, PreparedQuery preparedQuery) {
        this.dao = dao;
        this.preparedQuery = preparedQuery;
    }

    @Override
    public Observable<R> call() {
        try {
            // The whole list of matches is one item, possibly an empty list, never one item per
            // row; the cast to R is unchecked.
            return Observable.just((R) dao.query(preparedQuery));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
