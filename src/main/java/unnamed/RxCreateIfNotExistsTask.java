package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Inserts the row unless its id is stored and emits the stored row.
 */
public class RxCreateIfNotExistsTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;
    public final Object data;

    public RxCreateIfNotExistsTask(RxBaseDao dao, Object data) {
        this.dao = dao;
        this.data = data;
    }

    @Override
    public Observable<R> call() {
        try {
            // Emits the stored row, which may differ from data when the id already existed. The
            // cast is unchecked.
            return Observable.just((R) dao.createIfNotExists(data));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
