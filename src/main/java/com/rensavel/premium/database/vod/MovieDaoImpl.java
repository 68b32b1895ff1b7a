/*
 * Room data access for the vod_table of movies, built on one RoomDatabase. Each read method
 * acquires a RoomSQLiteQuery, binds any argument and wraps it in a query Callable inside
 * Single.fromCallable, so the SQL runs only when the Single is subscribed, on whatever scheduler
 * the caller chose. Each write method runs synchronously on the calling thread inside a
 * transaction that commits only if no exception escapes.
 */
package com.rensavel.premium.database.vod;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensavel.premium.model.Movie;

import io.reactivex.Single;

import java.util.List;

public final class MovieDaoImpl extends VodDao {

    /**
     * Package-private so the query callables can run their statements through dao.db.
     */
    final RoomDatabase db;
    private final EntityInsertionAdapter insertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    public MovieDaoImpl(RoomDatabase database) {
        super();
        this.db = database;
        // The adapters and the delete statement receive this DAO and the database when they are
        // built; insertAll uses insertionAdapter and deleteAll uses deleteAllStatement.
        insertionAdapter = new VodInsertAdapter(this, database);
        updateAdapter = new VodUpdateAdapter(this, database);
        deleteAllStatement = new VodDeleteAll(this, database);
    }

    @Override
    Single<List<Movie>> getRecent() {
        // The second argument to acquire is the number of bind arguments, and this query has none.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from vod_table ORDER BY added desc limit 10", 0);
        // Nothing touches the database yet; the callable runs the statement each time the Single
        // is subscribed.
        return Single.fromCallable(new RecentMoviesQuery(this, statement));
    }

    @Override
    Single<List<Movie>> getByCategory(String categoryId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from vod_table where categoryId=? ORDER BY added desc", 1);
        // A null argument is passed with bindNull(1) and a string with bindString(1, categoryId). Both target position 1.
        if (categoryId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, categoryId);
        }
        return Single.fromCallable(new VodQueryCallable(this, statement));
    }

    @Override
    void replaceAll(List<Movie> list) {
        // setTransactionSuccessful() is reached only when the body returns normally. endTransaction() runs on every path, including a
        // throw.
        db.beginTransaction();
        try {
            // Whatever the inherited replaceAll does runs inside this one transaction, so its
            // steps commit together or roll back together.
            super.replaceAll(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    void insertAll(List<Movie> list) {
        db.beginTransaction();
        try {
            insertionAdapter.insert(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    Single<Movie> getFirst() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from vod_table ORDER BY added desc limit 1", 0);
        return Single.fromCallable(new LatestMovieQuery(this, statement));
    }

    @Override
    Single<List<Movie>> searchByName(String name) {
        // SQLite places the bound name between two % wildcards, so "star" gives %star% and matches
        // any name containing it, such as Lone Star, since LIKE ignores ASCII case; a null name
        // makes the whole pattern NULL, so no row matches.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from vod_table where name LIKE '%'|| ? || '%'", 1);
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
        return Single.fromCallable(new VodSearchCallable(this, statement));
    }

    @Override
    void deleteAll() {
        // Takes the shared compiled DELETE statement, which the finally block passes back through
        // release.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        this.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Runs after endTransaction() even when executeUpdateDelete() throws, so the statement from acquire() is always passed
            // back.
            deleteAllStatement.release(statement);
        }
    }
}
