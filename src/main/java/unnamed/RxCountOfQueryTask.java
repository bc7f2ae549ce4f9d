package unnamed;

import com.j256.ormlite.stmt.PreparedQuery;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Emits the number of rows the query matches.
 */
public class RxCountOfQueryTask implements Callable<Observable<Long>> {

    public final RxBaseDao dao;
    public final PreparedQuery preparedQuery;

    public RxCountOfQueryTask(RxBaseDao dao, PreparedQuery preparedQuery) {
        this.dao = dao;
        this.preparedQuery = preparedQuery;
    }

    @Override
    public Observable<Long> call() {
        try {
            // The count runs each time call() runs, not when the task is built. SQL failures
            // become the stream's error.
            return Observable.just(dao.countOf(preparedQuery));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
