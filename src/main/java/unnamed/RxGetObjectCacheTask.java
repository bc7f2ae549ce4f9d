package unnamed;

import com.j256.ormlite.dao.ObjectCache;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * Emits the object cache, or nothing when there is none.
 */
public class RxGetObjectCacheTask implements Callable<Observable<ObjectCache>> {

    public final RxBaseDao dao;

    public RxGetObjectCacheTask(RxBaseDao dao) {
        this.dao = dao;
    }

    @Override
    public Observable<ObjectCache> call() {
        ObjectCache result = dao.getObjectCache();
        // A dao without a cache yields an empty stream, because RxJava 2 would reject a null item.
        return result != null ? Observable.just(result) : Observable.<ObjectCache>empty();
    }
}
