package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Emits the row with the id, or nothing.
 */
public class RxQueryForIdTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;
    public final Object id;

    public RxQueryForIdTask(RxBaseDao dao, Object id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public Observable<R> call() {
        try {
            R result = (R) dao.queryForId(id);
            // An unknown id completes without an item instead of emitting null, which RxJava 2
            // forbids.
            return result != null ? Observable.just(result) : Observable.<R>empty();
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
