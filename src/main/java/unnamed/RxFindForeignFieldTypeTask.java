package unnamed;

import com.j256.ormlite.field.FieldType;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * Emits the field that refers to the class, or nothing.
 */
public class RxFindForeignFieldTypeTask implements Callable<Observable<FieldType>> {

    public final RxBaseDao dao;
    public final Class clazz;

    public RxFindForeignFieldTypeTask(RxBaseDao dao, Class clazz) {
        this.dao = dao;
        this.clazz = clazz;
    }

    @Override
    public Observable<FieldType> call() {
        FieldType result = dao.findForeignFieldType(clazz);
        // A class with no foreign field gives an empty stream, since RxJava 2 rejects null items.
        return result != null ? Observable.just(result) : Observable.<FieldType>empty();
    }
}
