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
 * Schedulers.a() and deliver the result on the Android main thread.
 */
public abstract class RxBaseDao<T, ID> extends BaseDaoImpl<T, ID> implements RxDao<T, ID> {

    public RxBaseDao(Class<T> dataClass) throws SQLException {
        super(dataClass);
    }

    public RxBaseDao(ConnectionSource connectionSource, Class<T> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public RxBaseDao(ConnectionSource connectionSource, DatabaseTableConfig<T> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    /**
     * Runs the callable as one OrmLite batch; an exception thrown by it reaches the subscriber's
     * error path.
     */
    public <CT> Observable<CT> rxCallBatchTasks(Callable<CT> callable) throws Exception {
        return Observable
                .a(new RxCallBatchTasksTask(this, callable))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    /**
     * Counts every row in the table.
     */
    public Observable<Long> rxCountOf() {
        return Observable
                .a(new RxCountOfTask(this))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<Long> rxCountOf(PreparedQuery<T> preparedQuery) {
        return Observable
                .a(new RxCountOfQueryTask(this, preparedQuery))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> rxCreate(T data) {
        return Observable
                .a(new RxCreateTask(this, data))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<T> rxCreateIfNotExists(T data) {
        return Observable
                .a(new RxCreateIfNotExistsTask(this, data))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<Dao.CreateOrUpdateStatus> rxCreateOrUpdate(T data) {
        return Observable
                .a(new RxCreateOrUpdateTask(this, data))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> rxDelete(T data) {
        return Observable
                .a(new RxDeleteTask(this, data))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes the given objects together and emits the number of rows removed.
     */
    public Observable<Integer> rxDelete(Collection<T> datas) {
        return Observable
                .a(new DaoDeleteCallable(this, datas))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> rxDelete(PreparedDelete<T> preparedDelete) {
        return Observable
                .a(new RxDeletePreparedTask(this, preparedDelete))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> rxDeleteById(ID id) {
        return Observable
                .a(new RxDeleteByIdTask(this, id))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes by id list; an id with no row simply adds nothing to the emitted count.
     */
    public Observable<Integer> rxDeleteIds(Collection<ID> ids) {
        return Observable
                .a(new RxDeleteIdsTask(this, ids))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    /**
     * The arguments fill ? placeholders, so values don't need to be quoted into the statement.
     */
    public Observable<Integer> rxExecuteRaw(String statement, String... arguments) {
        return Observable
                .a(new RxExecuteRawTask(this, statement, arguments))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> rxExecuteRawNoArgs(String statement) {
        return Observable
                .a(new RxExecuteRawNoArgsTask(this, statement))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<ID> rxExtractId(T data) {
        return Observable
                .a(new RxExtractIdTask(this, data))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<FieldType> rxFindForeignFieldType(Class<?> clazz) {
        return Observable
                .a(new RxFindForeignFieldTypeTask(this, clazz))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<ConnectionSource> rxGetConnectionSource() {
        return Observable
                .a(new RxGetConnectionSourceTask(this))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<Class<T>> rxGetDataClass() {
        return Observable
                .a(new RxGetDataClassTask(this))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public <FT> Observable<ForeignCollection<FT>> rxGetEmptyForeignCollection(String fieldName) {
        return Observable
                .a(new RxGetEmptyForeignCollectionTask(this, fieldName))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<ObjectCache> rxGetObjectCache() {
        return Observable
                .a(new RxGetObjectCacheTask(this))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<RawRowMapper<T>> rxGetRawRowMapper() {
        return Observable
                .a(new RxGetRawRowMapperTask(this))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<GenericRowMapper<T>> rxGetSelectStarRowMapper() {
        return Observable
                .a(new RxGetSelectStarRowMapperTask(this))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    /**
     * The results cursor is read on a background thread, so the caller must not move or close it
     * until the emission arrives.
     */
    public Observable<T> rxMapSelectStarRow(DatabaseResults databaseResults) {
        return Observable
                .a(new RxMapSelectStarRowTask(this, databaseResults))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    /**
     * The iterator holds an open database cursor; the subscriber must close it after use or the
     * connection stays busy.
     */
    public Observable<CloseableIterator<T>> rxIterator() {
        return Observable
                .a(new RxIteratorTask(this))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<CloseableIterator<T>> rxIterator(int resultFlags) {
        return Observable
                .a(new RxIteratorWithIntTask(this, resultFlags))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<CloseableIterator<T>> rxIterator(PreparedQuery<T> preparedQuery) {
        return Observable
                .a(new RxIteratorPreparedTask(this, preparedQuery))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<CloseableIterator<T>> rxIterator(PreparedQuery<T> preparedQuery, int resultFlags) {
        return Observable
                .a(new RxIteratorPreparedIntTask(this, preparedQuery, resultFlags))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    /**
     * The wrapped iterable keeps a cursor open as well and has to be closed by the subscriber.
     */
    public Observable<CloseableWrappedIterable<T>> rxGetWrappedIterable() {
        return Observable
                .a(new RxGetWrappedIterableTask(this))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<CloseableWrappedIterable<T>> rxGetWrappedIterable(PreparedQuery<T> preparedQuery) {
        return Observable
                .a(new RxGetWrappedIterablePreparedTask(this, preparedQuery))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> rxIdExists(ID id) {
        return Observable
                .a(new RxIdExistsTask(this, id))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    /**
     * Queries the given connection from the background thread, not the thread that obtained it.
     */
    public Observable<Boolean> rxIsAutoCommit(DatabaseConnection databaseConnection) {
        return Observable
                .a(new RxIsAutoCommitTask(this, databaseConnection))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> rxIsTableExists() {
        return Observable
                .a(new RxIsTableExistsTask(this))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> rxIsUpdatable() {
        return Observable
                .a(new RxIsUpdatableTask(this))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> rxObjectsEqual(T data1, T data2) {
        return Observable
                .a(new RxObjectsEqualTask(this, data1, data2))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<List<T>> rxQuery(PreparedQuery<T> preparedQuery) {
        return Observable
                .a(new RxQueryTask(this, preparedQuery))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<List<T>> rxQueryForAll() {
        return Observable
                .a(new RxQueryForAllTask(this))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<List<T>> rxQueryForEq(String fieldName, Object value) {
        return Observable
                .a(new RxQueryForEqTask(this, fieldName, value))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<List<T>> rxQueryForFieldValues(Map<String, Object> fieldValues) {
        return Observable
                .a(new RxQueryForFieldValuesTask(this, fieldValues))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<List<T>> rxQueryForFieldValuesArgs(Map<String, Object> fieldValues) {
        return Observable
                .a(new RxQueryForFieldValuesArgsTask(this, fieldValues))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the first matching row of the query.
     */
    public Observable<T> rxQueryForFirst(PreparedQuery<T> preparedQuery) {
        return Observable
                .a(new RxQueryForFirstTask(this, preparedQuery))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    /**
     * OrmLite returns null when no row has this id, and RxJava 2 does not allow null items, so a
     * missing id may end as an error rather than an empty result.
     */
    public Observable<T> rxQueryForId(ID id) {
        return Observable
                .a(new RxQueryForIdTask(this, id))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<List<T>> rxQueryForMatching(T data) {
        return Observable
                .a(new RxQueryForMatchingTask(this, data))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<List<T>> rxQueryForMatchingArgs(T data) {
        return Observable
                .a(new RxQueryForMatchingArgsTask(this, data))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up the stored row whose id equals that of the given object.
     */
    public Observable<T> rxQueryForSameId(T data) {
        return Observable
                .a(new RxQueryForSameIdTask(this, data))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    /**
     * Each row arrives as strings; the raw results must be closed once read.
     */
    public Observable<GenericRawResults<String[]>> rxQueryRaw(String query, String... arguments) {
        return Observable
                .a(new RxQueryRawTask(this, query, arguments))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public <UO> Observable<GenericRawResults<UO>> rxQueryRaw(String query, RawRowMapper<UO> mapper, String... arguments) {
        return Observable
                .a(new RxQueryRawMapperTask(this, query, mapper, arguments))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public <UO> Observable<GenericRawResults<UO>> rxQueryRaw(String query, DataType[] columnTypes, RawRowObjectMapper<UO> mapper, String... arguments) {
        return Observable
                .a(new RxQueryRawObjectMapperTask(this, query, columnTypes, mapper, arguments))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<GenericRawResults<Object[]>> rxQueryRaw(String query, DataType[] columnTypes, String... arguments) {
        return Observable
                .a(new RxQueryRawTypesTask(this, query, columnTypes, arguments))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    /**
     * Emits a single long taken from the first column of the first row.
     */
    public Observable<Long> rxQueryRawValue(String query, String... arguments) {
        return Observable
                .a(new RxQueryRawValueTask(this, query, arguments))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    /**
     * Reloads the object's fields in place from the database; the emitted number is the row count.
     */
    public Observable<Integer> rxRefresh(T data) {
        return Observable
                .a(new RxRefreshTask(this, data))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    /**
     * The connection is opened on a background thread, while OrmLite ties thread connections to
     * the thread that started them, so releasing it from another thread may not match.
     */
    public Observable<DatabaseConnection> rxStartThreadConnection() {
        return Observable
                .a(new RxStartThreadConnectionTask(this))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> rxUpdate(T data) {
        return Observable
                .a(new RxUpdateTask(this, data))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> rxUpdate(PreparedUpdate<T> preparedUpdate) {
        return Observable
                .a(new RxUpdatePreparedTask(this, preparedUpdate))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    /**
     * Changes the primary key of the stored row to newId.
     */
    public Observable<Integer> rxUpdateId(T data, ID newId) {
        return Observable
                .a(new RxUpdateIdTask(this, data, newId))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> rxUpdateRaw(String statement, String... arguments) {
        return Observable
                .a(new RxUpdateRawTask(this, statement, arguments))
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }
}
