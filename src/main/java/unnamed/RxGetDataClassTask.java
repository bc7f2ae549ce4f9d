package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * Emits the class the dao stores.
 */
public class RxGetDataClassTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;

    public RxGetDataClassTask(RxBaseDao dao) {
        this.dao = dao;
    }

    @Override
    public Observable<R> call() {
        // The cast is unchecked, so R must match the class object the dao returns.
        return Observable.just((R) dao.getDataClass());
    }
}
