package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Gives the row a new id and emits the number of rows changed.
 */
public class RxUpdateIdTask implements Callable<Observable<Integer>> {

    public final RxBaseDao dao;
    public final Object data;
    public final Object newId;

    public RxUpdateIdTask(RxBaseDao dao, Object data, Object newId) {
        this.dao = dao;
        this.data = data;
        this.newId = newId;
    }

    @Override
    public Observable<Integer> call() {
        try {
            // Moves data's row to newId. The emitted count is 0 when no row had data's old id.
            return Observable.just(dao.updateId(data, newId));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
