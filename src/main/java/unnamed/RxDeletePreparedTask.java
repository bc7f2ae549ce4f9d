package unnamed;

import com.j256.ormlite.stmt.PreparedDelete;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

public class RxDeletePreparedTask implements Callable<Observable<Integer>> {
    public final RxBaseDao dao;
    public final PreparedDelete deleteStatement;

    public RxDeletePreparedTask(RxBaseDao dao, PreparedDelete deleteStatement) {
        this.dao = dao;
        this.deleteStatement = deleteStatement;
    }

    /**
     * A SQLException is never thrown from call(); it is handed to Observable.error instead. The
     * deleted-row count is boxed.
     */
    @Override
    public Observable<Integer> call() {
        try {
            return Observable.just(Integer.valueOf(dao.delete(deleteStatement)));
        } catch (SQLException e) {
            return Observable.error(e);
        }

    }
}
