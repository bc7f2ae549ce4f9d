package unnamed;

import com.j256.ormlite.dao.CloseableIterator;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * Emits an iterator over all rows with the result flags.
 */
public class RxIteratorWithIntTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;
    public final int resultFlags;

    public RxIteratorWithIntTask(RxBaseDao dao, int resultFlags) {
        this.dao = dao;
        this.resultFlags = resultFlags;
    }

    @Override
    public Observable<R> call() {
        // resultFlags goes to the database cursor unchanged. The receiver must close the iterator.
        return Observable.just((R) dao.iterator(resultFlags));
    }
}
