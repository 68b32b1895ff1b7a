package com.rensavel.premium.database.vod;

import b.p.c_2;
import b.p.d_2;

import com.rensavel.premium.model.Movie;

import io.reactivex.Single;

import java.util.List;

/**
 * Query methods only build and bind a statement. The SQL runs later, inside the callable's call().
 */
public final class MovieDaoImpl extends VodDao {

    final b.p.h_2 db;
    private final d_2 insertionAdapter;

    private final b.p.l deleteAllStatement;
    private final c_2 deletionAdapter;

    public MovieDaoImpl(b.p.h_2 database) {
        super();
        this.db = database;
        insertionAdapter = new VodInsertAdapter(this, database);
        deletionAdapter = new VodUpdateAdapter(this, database);
        deleteAllStatement = new VodDeleteAll(this, database);
    }

    @Override
    Single<List<Movie>> getAll() {
        // Returns at most the ten rows with the highest added values, newest first.
        b.p.k statement = b.p.k.a("SELECT * from vod_table ORDER BY added desc limit 10", 0);
        return Single.fromCallable(new RecentMoviesQuery(this, statement));
    }

    @Override
    Single<List<Movie>> getByCategory(String str) {
        b.p.k statement = b.p.k.a("SELECT * from vod_table where categoryId=? ORDER BY added desc", 1);
        // A null argument is passed with a(1) and a string with a(1, str). Both target position 1.
        if (str == null) {
            statement.a(1);
        } else {
            statement.a(1, str);
        }
        return Single.fromCallable(new VodQueryCallable(this, statement));
    }

    @Override
    void replaceAll(List<Movie> list) {
        // k() is reached only when the body returns normally. e() runs on every path, including a
        // throw.
        db.b();
        try {
            super.replaceAll(list);
            db.k();
        } finally {
            db.e();
        }
    }

    @Override
    void insertAll(List<Movie> list) {
        db.b();
        try {
            insertionAdapter.a(list);
            db.k();
        } finally {
            db.e();
        }
    }

    @Override
    Single<Movie> getFirst() {
        b.p.k statement = b.p.k.a("SELECT * from vod_table ORDER BY added desc limit 1", 0);
        return Single.fromCallable(new LatestMovieQuery(this, statement));
    }

    @Override
    Single<List<Movie>> searchByName(String str) {
        // The argument sits between '%' signs, so it matches anywhere in the name, and any % or _
        // inside it also act as wildcards.
        b.p.k statement = b.p.k.a("SELECT * from vod_table where name LIKE '%'|| ? || '%'", 1);
        if (str == null) {
            statement.a(1);
        } else {
            statement.a(1, str);
        }
        return Single.fromCallable(new VodQueryCallableCopy(this, statement));
    }

    @Override
    void deleteAll() {
        b.q.a.f_2 compileStatement = deleteAllStatement.a();
        this.db.b();
        try {
            compileStatement.l();
            this.db.k();
        } finally {
            this.db.e();
            // Runs after e() even when l() throws, so the statement from a() is always passed
            // back.
            deleteAllStatement.a(compileStatement);
        }
    }
}
