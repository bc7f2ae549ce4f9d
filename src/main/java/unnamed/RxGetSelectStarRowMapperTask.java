package unnamed;

import com.j256.ormlite.stmt.GenericRowMapper;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Emits a mapper for select-star rows.
 */
public class RxGetSelectStarRowMapperTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;

    public RxGetSelectStarRowMapperTask(RxBaseDao dao) {
        this.dao = dao;
    }

    @Override
    public Observable<R> call() {
        try {
            // Building the mapper can fail with an SQLException, which is emitted as the error.
            // The cast to R is unchecked.
            return Observable.just((R) dao.getSelectStarRowMapper());
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
