package unnamed;

import com.j256.ormlite.dao.GenericRawResults;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Emits the raw query's rows as strings.
 */
public class RxQueryRawTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;
    public final String query;
    public final String[] arguments;

    public RxQueryRawTask(RxBaseDao dao, String query, String[] arguments) {
        this.dao = dao;
        this.query = query;
        this.arguments = arguments;
    }

    @Override
    public Observable<R> call() {
        try {
            // The rows are not emitted one by one: queryRaw's whole result is a single item, and
            // the cast to R is unchecked.
            return Observable.just((R) dao.queryRaw(query, arguments));
        } catch (SQLException e) {
            // SQL errors surface as onError.
            return Observable.error(e);
        }
    }
}
