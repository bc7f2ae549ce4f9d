package unnamed;

import com.j256.ormlite.support.ConnectionSource;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * Emits the dao's connection source.
 */
public class RxGetConnectionSourceTask implements Callable<Observable<ConnectionSource>> {

    public final RxBaseDao dao;

    public RxGetConnectionSourceTask(RxBaseDao dao) {
        this.dao = dao;
    }

    @Override
    public Observable<ConnectionSource> call() {
        // Read when call() runs. No checked exception can occur, so there is no error branch.
        return Observable.just(dao.getConnectionSource());
    }
}
