package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Runs the callable as one batch and emits what it returns.
 */
public class RxCallBatchTasksTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;
    public final Callable callable;

    public RxCallBatchTasksTask(RxBaseDao dao, Callable callable) {
        this.dao = dao;
        this.callable = callable;
    }

    @Override
    public Observable<R> call() {
        try {
            // The cast is unchecked, so a wrong R fails only where the item is used. An
            // SQLException is emitted as the stream's error.
            return Observable.just((R) dao.callBatchTasks(callable));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
