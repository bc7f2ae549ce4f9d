/*
 * Exposes OrmLite DAO operations as lazy RxJava 2 Observables. Each rx method builds a task from
 * this DAO and its arguments and hands it to Observable.defer, so nothing touches the database
 * until subscription. The task runs on a worker of the io scheduler, and its emissions and errors
 * move to the Android main thread. Concrete DAOs subclass this with an entity and id type, gaining
 * both BaseDaoImpl's blocking methods and these wrappers, which all pass this same DAO instance to
 * their tasks.
 */
package com.pritatra.app.db.base;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.CloseableWrappedIterable;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.ObjectCache;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.dao.RawRowObjectMapper;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.stmt.GenericRowMapper;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.PreparedUpdate;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.support.DatabaseResults;
import com.j256.ormlite.table.DatabaseTableConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import unnamed.RxQueryForAllTask;
import unnamed.RxGetDataClassTask;
import unnamed.RxFindForeignFieldTypeTask;
import unnamed.RxIsUpdatableTask;
import unnamed.RxIsTableExistsTask;
import unnamed.RxCountOfTask;
import unnamed.RxCountOfQueryTask;
import unnamed.RxGetEmptyForeignCollectionTask;
import unnamed.RxGetObjectCacheTask;
import unnamed.RxMapSelectStarRowTask;
import unnamed.RxGetSelectStarRowMapperTask;
import unnamed.RxQueryForEqTask;
import unnamed.RxGetRawRowMapperTask;
import unnamed.RxIdExistsTask;
import unnamed.RxStartThreadConnectionTask;
import unnamed.RxIsAutoCommitTask;
import unnamed.RxGetConnectionSourceTask;
import unnamed.RxQueryForMatchingTask;
import unnamed.RxQueryForMatchingArgsTask;
import unnamed.RxQueryForFieldValuesTask;
import unnamed.RxQueryForFieldValuesArgsTask;
import unnamed.RxQueryTask;
import unnamed.RxQueryForSameIdTask;
import unnamed.RxCreateTask;
import unnamed.RxCreateIfNotExistsTask;
import unnamed.RxCreateOrUpdateTask;
import unnamed.RxUpdateTask;
import unnamed.RxUpdateIdTask;
import unnamed.RxUpdatePreparedTask;
import unnamed.RxRefreshTask;
import unnamed.RxDeleteTask;
import unnamed.RxDeleteByIdTask;
import unnamed.RxQueryForIdTask;
import unnamed.DaoDeleteCallable;
import unnamed.RxDeleteIdsTask;
import unnamed.RxDeletePreparedTask;
import unnamed.RxIteratorTask;
import unnamed.RxIteratorWithIntTask;
import unnamed.RxIteratorPreparedTask;
import unnamed.RxIteratorPreparedIntTask;
import unnamed.RxGetWrappedIterableTask;
import unnamed.RxGetWrappedIterablePreparedTask;
import unnamed.RxQueryRawTask;
import unnamed.RxQueryForFirstTask;
import unnamed.RxQueryRawMapperTask;
import unnamed.RxQueryRawObjectMapperTask;
import unnamed.RxQueryRawTypesTask;
import unnamed.RxQueryRawValueTask;
import unnamed.RxExecuteRawTask;
import unnamed.RxExecuteRawNoArgsTask;
import unnamed.RxUpdateRawTask;
import unnamed.RxCallBatchTasksTask;
import unnamed.RxObjectsEqualTask;
import unnamed.RxExtractIdTask;

/**
 * OrmLite DAO whose rx methods wrap each blocking call in a task, run it on the scheduler from
 * Schedulers.io() and deliver the result on the Android main thread.
 */
public abstract class RxBaseDao<T, ID> extends BaseDaoImpl<T, ID> implements RxDao<T, ID> {

    /**
     * Leaves the connection source unset. As with BaseDaoImpl, setConnectionSource and initialize
     * must be called before any query, blocking or rx.
     */
    public RxBaseDao(Class<T> dataClass) throws SQLException {
        super(dataClass);
    }

    /**
     * Unlike the class-only constructor, this one is ready for use at once. A failure to map
     * dataClass surfaces as the SQLException.
     */
    public RxBaseDao(ConnectionSource connectionSource, Class<T> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Takes the table layout from tableConfig instead of from the class annotations.
     */
    public RxBaseDao(ConnectionSource connectionSource, DatabaseTableConfig<T> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    /**
     * Building the chain runs nothing. The callable runs inside the batch task on an io worker. If
     * it fails, the failure reaches subscribers as onError on the main thread, as for every task
     * here, because defer turns an exception thrown while creating the inner Observable into an
     * error signal.
     */
    public <CT> Observable<CT> rxCallBatchTasks(Callable<CT> callable) throws Exception {
        return Observable
                .defer(new RxCallBatchTasksTask(this, callable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each new subscriber makes defer call the task again. Two subscriptions to the same
     * Observable therefore count twice, each on its own io worker.
     */
    public Observable<Long> rxCountOf() {
        return Observable
                .defer(new RxCountOfTask(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The prepared query is held until subscription and then used on an io worker, not on the
     * thread that built it.
     */
    public Observable<Long> rxCountOf(PreparedQuery<T> preparedQuery) {
        return Observable
                .defer(new RxCountOfQueryTask(this, preparedQuery))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Writes that are subscribed separately run on different io workers with no order between
     * them. To insert and then read back, chain the Observables, for example with flatMap or
     * concatWith.
     */
    public Observable<Integer> rxCreate(T data) {
        return Observable
                .defer(new RxCreateTask(this, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The result arrives only after the io worker finishes. Code placed right after subscribe must
     * not assume the row exists yet.
     */
    public Observable<T> rxCreateIfNotExists(T data) {
        return Observable
                .defer(new RxCreateIfNotExistsTask(this, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Subscribers receive a Dao.CreateOrUpdateStatus, which tells an insert from an update and
     * carries the count of changed lines.
     */
    public Observable<Dao.CreateOrUpdateStatus> rxCreateOrUpdate(T data) {
        return Observable
                .defer(new RxCreateOrUpdateTask(this, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The compiler picks one of the three rxDelete overloads by argument type. A bare null matches
     * all three and needs a cast to compile.
     */
    public Observable<Integer> rxDelete(T data) {
        return Observable
                .defer(new RxDeleteTask(this, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A List or Set of entities resolves to this overload. An empty collection still costs one io
     * hop and one main-thread delivery.
     */
    public Observable<Integer> rxDelete(Collection<T> datas) {
        return Observable
                .defer(new DaoDeleteCallable(this, datas))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller builds the prepared delete, for example with deleteBuilder().prepare() on this
     * DAO, and it runs only at subscription.
     */
    public Observable<Integer> rxDelete(PreparedDelete<T> preparedDelete) {
        return Observable
                .defer(new RxDeletePreparedTask(this, preparedDelete))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> rxDeleteById(ID id) {
        return Observable
                .defer(new RxDeleteByIdTask(this, id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> rxDeleteIds(Collection<ID> ids) {
        return Observable
                .defer(new RxDeleteIdsTask(this, ids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Leaving out the varargs passes an empty array, never null, to the task. rxExecuteRawNoArgs
     * takes no argument array at all.
     */
    public Observable<Integer> rxExecuteRaw(String statement, String... arguments) {
        return Observable
                .defer(new RxExecuteRawTask(this, statement, arguments))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> rxExecuteRawNoArgs(String statement) {
        return Observable
                .defer(new RxExecuteRawNoArgsTask(this, statement))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Even cheap work such as reading an entity's id goes through the io worker and the
     * main-thread hop. The value never arrives synchronously inside subscribe.
     */
    public Observable<ID> rxExtractId(T data) {
        return Observable
                .defer(new RxExtractIdTask(this, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<FieldType> rxFindForeignFieldType(Class<?> clazz) {
        return Observable
                .defer(new RxFindForeignFieldTypeTask(this, clazz))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ConnectionSource> rxGetConnectionSource() {
        return Observable
                .defer(new RxGetConnectionSourceTask(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Class<T>> rxGetDataClass() {
        return Observable
                .defer(new RxGetDataClassTask(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * FT is inferred from the caller's target type. fieldName names a foreign-collection field of
     * T.
     */
    public <FT> Observable<ForeignCollection<FT>> rxGetEmptyForeignCollection(String fieldName) {
        return Observable
                .defer(new RxGetEmptyForeignCollectionTask(this, fieldName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ObjectCache> rxGetObjectCache() {
        return Observable
                .defer(new RxGetObjectCacheTask(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RawRowMapper<T>> rxGetRawRowMapper() {
        return Observable
                .defer(new RxGetRawRowMapperTask(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GenericRowMapper<T>> rxGetSelectStarRowMapper() {
        return Observable
                .defer(new RxGetSelectStarRowMapperTask(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The results object goes to a task that runs only after subscription, on an io worker,
     * possibly long after this call returns.
     */
    public Observable<T> rxMapSelectStarRow(DatabaseResults databaseResults) {
        return Observable
                .defer(new RxMapSelectStarRowTask(this, databaseResults))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The iterator is emitted on the main thread, so stepping through it in onNext reads rows on
     * that thread. It holds open database results and must be closed once done, for example with
     * closeQuietly.
     */
    public Observable<CloseableIterator<T>> rxIterator() {
        return Observable
                .defer(new RxIteratorTask(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CloseableIterator<T>> rxIterator(int resultFlags) {
        return Observable
                .defer(new RxIteratorWithIntTask(this, resultFlags))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CloseableIterator<T>> rxIterator(PreparedQuery<T> preparedQuery) {
        return Observable
                .defer(new RxIteratorPreparedTask(this, preparedQuery))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CloseableIterator<T>> rxIterator(PreparedQuery<T> preparedQuery, int resultFlags) {
        return Observable
                .defer(new RxIteratorPreparedIntTask(this, preparedQuery, resultFlags))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A CloseableWrappedIterable also keeps results open. It must be closed after iteration, which
     * here runs on the main thread too.
     */
    public Observable<CloseableWrappedIterable<T>> rxGetWrappedIterable() {
        return Observable
                .defer(new RxGetWrappedIterableTask(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CloseableWrappedIterable<T>> rxGetWrappedIterable(PreparedQuery<T> preparedQuery) {
        return Observable
                .defer(new RxGetWrappedIterablePreparedTask(this, preparedQuery))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> rxIdExists(ID id) {
        return Observable
                .defer(new RxIdExistsTask(this, id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The connection argument is used on an io worker, which need not be the thread the connection
     * was obtained on.
     */
    public Observable<Boolean> rxIsAutoCommit(DatabaseConnection databaseConnection) {
        return Observable
                .defer(new RxIsAutoCommitTask(this, databaseConnection))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> rxIsTableExists() {
        return Observable
                .defer(new RxIsTableExistsTask(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> rxIsUpdatable() {
        return Observable
                .defer(new RxIsUpdatableTask(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> rxObjectsEqual(T data1, T data2) {
        return Observable
                .defer(new RxObjectsEqualTask(this, data1, data2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each item is a full List<T> that crosses to the main thread as one object. The rxIterator
     * overloads hand over rows one at a time instead.
     */
    public Observable<List<T>> rxQuery(PreparedQuery<T> preparedQuery) {
        return Observable
                .defer(new RxQueryTask(this, preparedQuery))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<T>> rxQueryForAll() {
        return Observable
                .defer(new RxQueryForAllTask(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<T>> rxQueryForEq(String fieldName, Object value) {
        return Observable
                .defer(new RxQueryForEqTask(this, fieldName, value))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<T>> rxQueryForFieldValues(Map<String, Object> fieldValues) {
        return Observable
                .defer(new RxQueryForFieldValuesTask(this, fieldValues))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<T>> rxQueryForFieldValuesArgs(Map<String, Object> fieldValues) {
        return Observable
                .defer(new RxQueryForFieldValuesArgsTask(this, fieldValues))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<T> rxQueryForFirst(PreparedQuery<T> preparedQuery) {
        return Observable
                .defer(new RxQueryForFirstTask(this, preparedQuery))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<T> rxQueryForId(ID id) {
        return Observable
                .defer(new RxQueryForIdTask(this, id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<T>> rxQueryForMatching(T data) {
        return Observable
                .defer(new RxQueryForMatchingTask(this, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<T>> rxQueryForMatchingArgs(T data) {
        return Observable
                .defer(new RxQueryForMatchingArgsTask(this, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<T> rxQueryForSameId(T data) {
        return Observable
                .defer(new RxQueryForSameIdTask(this, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each row arrives as a String[] of column values. The GenericRawResults holds open results
     * and should be closed when done.
     */
    public Observable<GenericRawResults<String[]>> rxQueryRaw(String query, String... arguments) {
        return Observable
                .defer(new RxQueryRawTask(this, query, arguments))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The mapper passed in fixes the element type UO and turns each raw row into one.
     */
    public <UO> Observable<GenericRawResults<UO>> rxQueryRaw(String query, RawRowMapper<UO> mapper, String... arguments) {
        return Observable
                .defer(new RxQueryRawMapperTask(this, query, mapper, arguments))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * columnTypes must give one DataType per selected column, in select order, so the object
     * mapper receives typed values.
     */
    public <UO> Observable<GenericRawResults<UO>> rxQueryRaw(String query, DataType[] columnTypes, RawRowObjectMapper<UO> mapper, String... arguments) {
        return Observable
                .defer(new RxQueryRawObjectMapperTask(this, query, columnTypes, mapper, arguments))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GenericRawResults<Object[]>> rxQueryRaw(String query, DataType[] columnTypes, String... arguments) {
        return Observable
                .defer(new RxQueryRawTypesTask(this, query, columnTypes, arguments))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Suited to queries that return one number, such as a count. The arguments fill the ?
     * placeholders in order.
     */
    public Observable<Long> rxQueryRawValue(String query, String... arguments) {
        return Observable
                .defer(new RxQueryRawValueTask(this, query, arguments))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> rxRefresh(T data) {
        return Observable
                .defer(new RxRefreshTask(this, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The connection is obtained on an io worker thread, not on the subscriber's thread, and is
     * then delivered on the main thread.
     */
    public Observable<DatabaseConnection> rxStartThreadConnection() {
        return Observable
                .defer(new RxStartThreadConnectionTask(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> rxUpdate(T data) {
        return Observable
                .defer(new RxUpdateTask(this, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller builds the prepared update, for example with updateBuilder().prepare().
     */
    public Observable<Integer> rxUpdate(PreparedUpdate<T> preparedUpdate) {
        return Observable
                .defer(new RxUpdatePreparedTask(this, preparedUpdate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> rxUpdateId(T data, ID newId) {
        return Observable
                .defer(new RxUpdateIdTask(this, data, newId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The arguments fill the statement's ? placeholders in order.
     */
    public Observable<Integer> rxUpdateRaw(String statement, String... arguments) {
        return Observable
                .defer(new RxUpdateRawTask(this, statement, arguments))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
