package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Emits whether the two objects have equal fields.
 */
public class RxObjectsEqualTask implements Callable<Observable<Boolean>> {

    public final RxBaseDao dao;
    public final Object data1;
    public final Object data2;

    public RxObjectsEqualTask(RxBaseDao dao, Object data1, Object data2) {
        this.dao = dao;
        this.data1 = data1;
        this.data2 = data2;
    }

    @Override
    public Observable<Boolean> call() {
        try {
            // Compares the two objects field by field, as the dao's table config sees them, not by
            // equals(). SQL failures become the error.
            return Observable.just(dao.objectsEqual(data1, data2));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
