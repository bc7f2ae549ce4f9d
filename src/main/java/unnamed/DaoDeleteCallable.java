/*
 * Defers a delete until the callable runs. It then calls the DAO's delete on the stored collection
 * and wraps the result in an Observable, turning a SQLException into an error emission instead of
 * a thrown exception.
 */
package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.Collection;
import java.util.concurrent.Callable;

public class DaoDeleteCallable implements Callable<Observable<Integer>> {

    public final RxBaseDao dao;
    public final Collection collection;

    public DaoDeleteCallable(RxBaseDao dao, Collection collection) {
        this.dao = dao;
        this.collection = collection;
    }

    @Override
    public Observable<Integer> call() {
        try {
            return Observable.just(dao.delete(collection));
        } catch (SQLException ex) {
            return Observable.error(ex);
        }
    }
}
