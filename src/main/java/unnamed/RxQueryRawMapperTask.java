package unnamed;

import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Emits the raw query's rows through the mapper.
 */
public class RxQueryRawMapperTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;
    public final String query;
    public final RawRowMapper mapper;
    public final String[] arguments;

    public RxQueryRawMapperTask(RxBaseDao dao, String query, RawRowMapper mapper, String[] arguments) {
        this.dao = dao;
        this.query = query;
        this.mapper = mapper;
        this.arguments = arguments;
    }

    @Override
    public Observable<R> call() {
        try {
            // queryRaw's whole result goes out as one item, not one per row. The cast to R is
            // unchecked, so a wrong R fails only where the item is used.
            return Observable.just((R) dao.queryRaw(query, mapper, arguments));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
