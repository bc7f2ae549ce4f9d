package unnamed;

import com.j256.ormlite.support.DatabaseConnection;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Opens a connection for the thread and emits it.
 */
public class RxStartThreadConnectionTask implements Callable<Observable<DatabaseConnection>> {

    public final RxBaseDao dao;

    public RxStartThreadConnectionTask(RxBaseDao dao) {
        this.dao = dao;
    }

    @Override
    public Observable<DatabaseConnection> call() {
        try {
            // The connection is bound to the thread that runs call(), so later work meant to use
            // it has to run on that same thread.
            return Observable.just(dao.startThreadConnection());
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
