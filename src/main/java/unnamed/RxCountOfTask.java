package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Emits the number of rows in the table.
 */
public class RxCountOfTask implements Callable<Observable<Long>> {

    public final RxBaseDao dao;

    public RxCountOfTask(RxBaseDao dao) {
        this.dao = dao;
    }

    @Override
    public Observable<Long> call() {
        try {
            // Counts the whole table. An SQLException ends the stream with an error rather than
            // throwing.
            return Observable.just(dao.countOf());
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
