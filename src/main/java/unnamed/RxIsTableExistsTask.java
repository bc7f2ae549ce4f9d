package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Emits whether the table exists.
 */
public class RxIsTableExistsTask implements Callable<Observable<Boolean>> {

    public final RxBaseDao dao;

    public RxIsTableExistsTask(RxBaseDao dao) {
        this.dao = dao;
    }

    @Override
    public Observable<Boolean> call() {
        try {
            // A missing table emits false. Only a database failure ends the stream with an error.
            return Observable.just(dao.isTableExists());
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
