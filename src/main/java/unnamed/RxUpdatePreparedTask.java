package unnamed;

import com.j256.ormlite.stmt.PreparedUpdate;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Runs the update and emits the number of rows changed.
 */
public class RxUpdatePreparedTask implements Callable<Observable<Integer>> {

    public final RxBaseDao dao;
    public final PreparedUpdate preparedUpdate;

    public RxUpdatePreparedTask(RxBaseDao dao, PreparedUpdate preparedUpdate) {
        this.dao = dao;
        this.preparedUpdate = preparedUpdate;
    }

    @Override
    public Observable<Integer> call() {
        try {
            // Every row matched by the prepared update's WHERE is changed, so the count can be any
            // number, including 0.
            return Observable.just(dao.update(preparedUpdate));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
