package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Inserts the row and emits the number of rows added.
 */
public class RxCreateTask implements Callable<Observable<Integer>> {

    public final RxBaseDao dao;
    public final Object data;

    public RxCreateTask(RxBaseDao dao, Object data) {
        this.dao = dao;
        this.data = data;
    }

    @Override
    public Observable<Integer> call() {
        try {
            // Emits the insert's row count. An SQLException reaches subscribers as an error
            // instead of escaping call().
            return Observable.just(dao.create(data));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
