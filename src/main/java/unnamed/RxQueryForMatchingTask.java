package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Emits the rows matching the object's set fields.
 */
public class RxQueryForMatchingTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;
    public final Object data;

    public RxQueryForMatchingTask(RxBaseDao dao, Object data) {
        this.dao = dao;
        this.data = data;
    }

    @Override
    public Observable<R> call() {
        try {
            // Only the object's set fields become conditions. No match emits one empty list rather
            // than completing empty.
            return Observable.just((R) dao.queryForMatching(data));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
