package unnamed;

import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * Emits whether the rows can be updated.
 */
public class RxIsUpdatableTask implements Callable<Observable<Boolean>> {

    public final RxBaseDao dao;

    public RxIsUpdatableTask(RxBaseDao dao) {
        this.dao = dao;
    }

    @Override
    public Observable<Boolean> call() {
        // No checked exception can occur here, so there is no error branch.
        return Observable.just(dao.isUpdatable());
    }
}
