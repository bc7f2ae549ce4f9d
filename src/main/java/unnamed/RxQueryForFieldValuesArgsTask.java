package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Emits the rows matching all the field values, passed as arguments.
 */
public class RxQueryForFieldValuesArgsTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;
    public final Map fieldValues;

    public RxQueryForFieldValuesArgsTask(RxBaseDao dao, Map fieldValues) {
        this.dao = dao;
        this.fieldValues = fieldValues;
    }

    @Override
    public Observable<R> call() {
        try {
            // Values are bound as SQL arguments, and a row must match every map entry. When
            // nothing matches, an empty list is emitted.
            return Observable.just((R) dao.queryForFieldValuesArgs(fieldValues));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
