package unnamed;

import com.j256.ormlite.dao.RawRowMapper;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * Emits a mapper from raw rows to objects.
 */
public class RxGetRawRowMapperTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;

    public RxGetRawRowMapperTask(RxBaseDao dao) {
        this.dao = dao;
    }

    @Override
    public Observable<R> call() {
        // The cast is unchecked, so R has to be the mapper type the dao returns.
        return Observable.just((R) dao.getRawRowMapper());
    }
}
