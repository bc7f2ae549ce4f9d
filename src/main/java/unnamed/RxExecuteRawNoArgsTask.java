package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Runs the statement and emits the row count.
 */
public class RxExecuteRawNoArgsTask implements Callable<Observable<Integer>> {

    public final RxBaseDao dao;
    public final String statement;

    public RxExecuteRawNoArgsTask(RxBaseDao dao, String statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Observable<Integer> call() {
        try {
            // The statement runs as given, with no bound arguments. Its row count is emitted, and
            // failures become the error.
            return Observable.just(dao.executeRawNoArgs(statement));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
