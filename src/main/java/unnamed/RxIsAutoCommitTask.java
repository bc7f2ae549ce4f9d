package unnamed;

import com.j256.ormlite.support.DatabaseConnection;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Emits whether the connection commits by itself.
 */
public class RxIsAutoCommitTask implements Callable<Observable<Boolean>> {

    public final RxBaseDao dao;
    public final DatabaseConnection connection;

    public RxIsAutoCommitTask(RxBaseDao dao, DatabaseConnection connection) {
        this.dao = dao;
        this.connection = connection;
    }

    @Override
    public Observable<Boolean> call() {
        try {
            // Asks the given connection, so the result can differ from one connection to another.
            // An SQLException is delivered as the error.
            return Observable.just(dao.isAutoCommit(connection));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
