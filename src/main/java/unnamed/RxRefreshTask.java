package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Reloads the object from its row and emits the row count.
 */
public class RxRefreshTask implements Callable<Observable<Integer>> {

    public final RxBaseDao dao;
    public final Object data;

    public RxRefreshTask(RxBaseDao dao, Object data) {
        this.dao = dao;
        this.data = data;
    }

    @Override
    public Observable<Integer> call() {
        try {
            // Overwrites data's fields in place; the count emitted is 1, or 0 when no row has that
            // id.
            return Observable.just(dao.refresh(data));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
