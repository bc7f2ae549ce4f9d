package unnamed;

import com.j256.ormlite.dao.ForeignCollection;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Emits an empty collection for the foreign field.
 */
public class RxGetEmptyForeignCollectionTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;
    public final String fieldName;

    public RxGetEmptyForeignCollectionTask(RxBaseDao dao, String fieldName) {
        this.dao = dao;
        this.fieldName = fieldName;
    }

    @Override
    public Observable<R> call() {
        try {
            // The cast to R is unchecked. An SQLException from looking up fieldName is emitted as
            // the stream's error.
            return Observable.just((R) dao.getEmptyForeignCollection(fieldName));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
