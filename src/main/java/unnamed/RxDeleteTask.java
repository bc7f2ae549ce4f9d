package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Deletes the row and emits the number of rows removed.
 */
public class RxDeleteTask implements Callable<Observable<Integer>> {

    public final RxBaseDao dao;
    public final Object data;

    public RxDeleteTask(RxBaseDao dao, Object data) {
        this.dao = dao;
        this.data = data;
    }

    @Override
    public Observable<Integer> call() {
        try {
            // Deletes by the object's id. A row already gone gives 0, and SQL failures become the
            // error.
            return Observable.just(dao.delete(data));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
