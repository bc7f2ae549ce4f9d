package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Emits every row.
 */
public class RxQueryForAllTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;

    public RxQueryForAllTask(RxBaseDao dao) {
        this.dao = dao;
    }

    @Override
    public Observable<R> call() {
        try {
            // Emits the whole list as one item, so an empty table gives an empty list, not an
            // empty stream.
            return Observable.just((R) dao.queryForAll());
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
