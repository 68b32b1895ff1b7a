package com.rensavel.premium.database.series;

import b.p.h_2;
import b.p.k;
import b.p.l;

import com.rensavel.premium.model.Series;

import io.reactivex.Single;

import java.util.List;

/**
 * Each write makes a database.b() call first and a database.e() call in finally. database.k() is
 * reached only when the body finished without throwing.
 */
public final class SeriesDaoImpl extends SeriesDao {

    final h_2 database;

    private final b.p.d_2<Series> insertionAdapter;

    private final l deleteStatement;

    public SeriesDaoImpl(h_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new SeriesInsertAdapter(this, roomDatabase);
        this.deleteStatement = new SeriesDeleteAdapter(this, roomDatabase);
    }


    @Override
    void clear() {
        // The statement taken here is handed back in finally, after database.e(), even when
        // acquire.l() throws.
        b.q.a.f_2 acquire = this.deleteStatement.a();
        database.b();
        try {
            acquire.l();
            database.k();
        } finally {
            database.e();
            this.deleteStatement.a(acquire);
        }
    }

    @Override
    void replaceAll(List<Series> list) {
        database.b();
        try {
            // Everything super.replaceAll does runs between this single b() and e() pair.
            super.replaceAll(list);
            database.k();
        } finally {
            database.e();
        }
    }

    @Override
    Single<List<Series>> getByCategory(String str) {
        // The count passed with the SQL matches its placeholders: 1 here, 0 for the queries
        // without a ?.
        k query = k.a("SELECT * from series_table where categoryId=? ORDER BY lastModified desc", 1);
        if (str == null) {
            query.a(1);
        } else {
            query.a(1, str);
        }
        return Single.fromCallable(new SeriesListCallable3(this, query));


    }


    @Override
    Single<List<Series>> getAll() {
        k query = k.a("SELECT * from series_table ORDER BY lastModified desc", 0);
        return Single.fromCallable(new SeriesListCallable(this, query));
    }


    @Override
    Single<List<Series>> getByName(String str) {
        // Matches names containing the argument anywhere. A % or _ in the argument acts as a LIKE
        // wildcard.
        k query = k.a("SELECT * from series_table where name LIKE '%'|| ? || '%'", 1);
        if (str == null) {
            query.a(1);
        } else {
            query.a(1, str);
        }
        return Single.fromCallable(new SeriesListCallable2(this, query));
    }


    @Override
    void insert(List<Series> list) {
        database.b();
        try {
            this.insertionAdapter.a(list);
            database.k();
        } finally {
            database.e();
        }
    }


    @Override
    Single<List<Series>> getAllSorted() {
        // At most 10 rows, ordered by lastModified descending. Fewer rows give a shorter list.
        k query = k.a("SELECT * from series_table ORDER BY lastModified desc limit 10", 0);
        return Single.fromCallable(new RecentSeriesCall(this, query));
    }


}
