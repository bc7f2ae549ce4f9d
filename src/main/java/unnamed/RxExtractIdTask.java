package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Emits the id of the object, or nothing when it has none.
 */
public class RxExtractIdTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;
    public final Object data;

    public RxExtractIdTask(RxBaseDao dao, Object data) {
        this.dao = dao;
        this.data = data;
    }

    @Override
    public Observable<R> call() {
        try {
            R result = (R) dao.extractId(data);
            // RxJava 2 does not accept null items, so an object without an id completes empty
            // instead. The cast is unchecked.
            return result != null ? Observable.just(result) : Observable.<R>empty();
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
