package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Runs the update statement and emits the row count.
 */
public class RxUpdateRawTask implements Callable<Observable<Integer>> {

    public final RxBaseDao dao;
    public final String statement;
    public final String[] arguments;

    public RxUpdateRawTask(RxBaseDao dao, String statement, String[] arguments) {
        this.dao = dao;
        this.statement = statement;
        this.arguments = arguments;
    }

    @Override
    public Observable<Integer> call() {
        try {
            // arguments fill the statement's ? placeholders in order. The count is what the
            // database reports for the statement.
            return Observable.just(dao.updateRaw(statement, arguments));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
