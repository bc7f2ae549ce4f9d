package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Emits the rows whose field equals the value.
 */
public class RxQueryForEqTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;
    public final String fieldName;
    public final Object value;

    public RxQueryForEqTask(RxBaseDao dao, String fieldName, Object value) {
        this.dao = dao;
        this.fieldName = fieldName;
        this.value = value;
    }

    @Override
    public Observable<R> call() {
        try {
            // fieldName is the column name. All matches arrive as one list item, and no match
            // emits an empty list rather than completing empty.
            return Observable.just((R) dao.queryForEq(fieldName, value));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
