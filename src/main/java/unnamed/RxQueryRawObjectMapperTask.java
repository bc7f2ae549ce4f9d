package unnamed;

import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowObjectMapper;
import com.j256.ormlite.field.DataType;
import com.pritatra.app.db.base.RxBaseDao;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Emits the raw query's typed rows through the mapper.
 */
public class RxQueryRawObjectMapperTask<R> implements Callable<Observable<R>> {

    public final RxBaseDao dao;
    public final String query;
    public final DataType[] columnTypes;
    public final RawRowObjectMapper mapper;
    public final String[] arguments;

    public RxQueryRawObjectMapperTask(RxBaseDao dao, String query, DataType[] columnTypes, RawRowObjectMapper mapper, String[] arguments) {
        this.dao = dao;
        this.query = query;
        this.columnTypes = columnTypes;
        this.mapper = mapper;
        this.arguments = arguments;
    }

    @Override
    public Observable<R> call() {
        try {
            // columnTypes sets how each column is converted before the mapper sees it, one entry
            // per selected column in order. The whole result is emitted once, with an unchecked
            // cast to R.
            return Observable.just((R) dao.queryRaw(query, columnTypes, mapper, arguments));
        } catch (SQLException e) {
            return Observable.error(e);
        }
    }
}
