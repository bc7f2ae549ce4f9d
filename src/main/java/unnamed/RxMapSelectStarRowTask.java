package unnamed;

import com.j256.ormlite.support.DatabaseResults;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Emits the object of the current select-star row.
 */
public class RxMapSelectStarRowTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;
    public final DatabaseResults results;

    public RxMapSelectStarRowTask(RxBaseDao dao, DatabaseResults results) {
        this.dao = dao;
        this.results = results;
    }

    @Override
    public Observable<R> call() {
        try {
            // Maps the row that results currently points at, so results must be positioned on a
            // row first. The cast is unchecked.
            return Observable.just((R) dao.mapSelectStarRow(results));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
