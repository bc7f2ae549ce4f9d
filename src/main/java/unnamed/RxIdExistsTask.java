package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Emits whether a row has the id.
 */
public class RxIdExistsTask implements Callable<Observable<Boolean>> {

    public final RxBaseDao dao;
    public final Object id;

    public RxIdExistsTask(RxBaseDao dao, Object id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public Observable<Boolean> call() {
        try {
            // Emits false, not an empty stream, when no row has the id. SQL failures become the
            // error.
            return Observable.just(dao.idExists(id));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
