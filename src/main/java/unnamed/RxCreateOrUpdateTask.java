package unnamed;

import com.j256.ormlite.dao.Dao;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Inserts or updates the row and emits what was done.
 */
public class RxCreateOrUpdateTask implements Callable<Observable<Dao.CreateOrUpdateStatus>> {

    public final RxBaseDao dao;
    public final Object data;

    public RxCreateOrUpdateTask(RxBaseDao dao, Object data) {
        this.dao = dao;
        this.data = data;
    }

    @Override
    public Observable<Dao.CreateOrUpdateStatus> call() {
        try {
            // The status tells whether a row was created or updated and how many lines changed.
            // Failures arrive as an error.
            return Observable.just(dao.createOrUpdate(data));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
