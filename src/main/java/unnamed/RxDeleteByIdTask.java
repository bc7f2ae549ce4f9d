package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Deletes the row with the id and emits the number of rows removed.
 */
public class RxDeleteByIdTask implements Callable<Observable<Integer>> {

    public final RxBaseDao dao;
    public final Object id;

    public RxDeleteByIdTask(RxBaseDao dao, Object id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public Observable<Integer> call() {
        try {
            // An id with no row emits 0 rather than an error. SQL failures are emitted as the
            // error.
            return Observable.just(dao.deleteById(id));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
