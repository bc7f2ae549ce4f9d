package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Emits the number in the first column of the first row.
 */
public class RxQueryRawValueTask implements Callable<Observable<Long>> {

    public final RxBaseDao dao;
    public final String query;
    public final String[] arguments;

    public RxQueryRawValueTask(RxBaseDao dao, String query, String[] arguments) {
        this.dao = dao;
        this.query = query;
        this.arguments = arguments;
    }

    @Override
    public Observable<Long> call() {
        try {
            // Exactly one value is emitted on success. Only the first column of the first row is
            // read, so the query should select a single number.
            return Observable.just(dao.queryRawValue(query, arguments));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
