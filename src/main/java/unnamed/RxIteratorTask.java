package unnamed;

import com.j256.ormlite.dao.CloseableIterator;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * Emits an iterator over all rows.
 */
public class RxIteratorTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;

    public RxIteratorTask(RxBaseDao dao) {
        this.dao = dao;
    }

    @Override
    public Observable<R> call() {
        // Keeps database results open until the receiver closes the iterator or reaches its end.
        return Observable.just((R) dao.iterator());
    }
}
