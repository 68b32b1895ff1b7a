/*
 * Implements SeriesDao against a RoomDatabase. Each read acquires a RoomSQLiteQuery, binds its
 * argument and wraps it in a callable, so the SQL runs only when the returned Single is
 * subscribed. Writes run synchronously on the caller's thread: clear goes through the shared
 * delete statement, insert goes through the insertion adapter, and replaceAll wraps the base-class
 * logic in one outer transaction.
 */
package com.rensavel.premium.database.series;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensavel.premium.model.Series;

import io.reactivex.Single;

import java.util.List;

/**
 * Each write makes a database.beginTransaction() call first and a database.endTransaction() call in finally. database.setTransactionSuccessful() is
 * reached only when the body finished without throwing.
 */
public final class SeriesDaoImpl extends SeriesDao {

    /**
     * Package-private so the callables and adapters in this package can run their queries through
     * it.
     */
    final RoomDatabase database;

    private final EntityInsertionAdapter<Series> insertionAdapter;

    private final SharedSQLiteStatement deleteStatement;

    public SeriesDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Both helpers get this DAO and the same database the reads use.
        this.insertionAdapter = new SeriesInsertAdapter(this, roomDatabase);
        this.deleteStatement = new SeriesDeleteAdapter(this, roomDatabase);
    }


    @Override
    void clear() {
        // The statement taken here is handed back in finally, after database.endTransaction(), even when
        // statement.executeUpdateDelete() throws.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    @Override
    void replaceAll(List<Series> list) {
        database.beginTransaction();
        try {
            // Everything super.replaceAll does runs between this single beginTransaction() and endTransaction() pair.
            super.replaceAll(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    Single<List<Series>> getByCategory(String categoryId) {
        // A null categoryId is bound as SQL NULL, and categoryId=NULL is never true, so that case
        // yields an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from series_table where categoryId=? ORDER BY lastModified desc", 1);
        if (categoryId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, categoryId);
        }
        return Single.fromCallable(new SeriesByCategoryCallable(this, query));


    }


    @Override
    Single<List<Series>> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from series_table ORDER BY lastModified desc", 0);
        return Single.fromCallable(new SeriesListCallable(this, query));
    }


    @Override
    Single<List<Series>> getByName(String name) {
        // The pattern is concatenated in SQL with % on both sides, so name matches anywhere in the
        // column; % or _ inside name still act as wildcards, and a null name makes the pattern
        // NULL and matches nothing.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from series_table where name LIKE '%'|| ? || '%'", 1);
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        return Single.fromCallable(new SeriesSearchCallable(this, query));
    }


    @Override
    void insert(List<Series> list) {
        database.beginTransaction();
        try {
            // Every element of the list is inserted inside this transaction, so a failure partway
            // through leaves none of them committed.
            this.insertionAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }


    @Override
    Single<List<Series>> getRecent() {
        // limit 10 caps the rows; with fewer stored, all are returned, highest lastModified first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from series_table ORDER BY lastModified desc limit 10", 0);
        return Single.fromCallable(new RecentSeriesCall(this, query));
    }


}
