package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.Collection;
import java.util.concurrent.Callable;

/**
 * Deletes the rows with the ids and emits the number of rows removed.
 */
public class RxDeleteIdsTask implements Callable<Observable<Integer>> {

    public final RxBaseDao dao;
    public final Collection ids;

    public RxDeleteIdsTask(RxBaseDao dao, Collection ids) {
        this.dao = dao;
        this.ids = ids;
    }

    @Override
    public Observable<Integer> call() {
        try {
            // Ids with no row add nothing to the count, so the result can be smaller than
            // ids.size().
            return Observable.just(dao.deleteIds(ids));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
