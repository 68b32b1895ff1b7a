package com.rensavel.premium.database.seriescategory;

import b.p.d_2;
import b.p.h_2;
import b.p.k;
import b.p.l;

import com.rensavel.premium.model.SeriesCategory;

import io.reactivex.Single;

import java.util.List;

public final class SeriesCategoryDaoImpl extends SeriesCategoryDao {

    final h_2 database;

    private final d_2<SeriesCategory> insertionAdapter;

    private final l deleteStatement;

    public SeriesCategoryDaoImpl(h_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new SeriesCategoryInsertionAdapter(this, roomDatabase);
        this.deleteStatement = new SeriesCategoryDeleteStatement(this, roomDatabase);
    }


    @Override
    void deleteAll() {
        // The statement is handed back in finally, after database.e(), whether or not acquire.l()
        // throws.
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
    void replaceAll(List<SeriesCategory> list) {
        // deleteAll and insertAll each make their own b, k and e calls, and here they run nested
        // inside this outer pair.
        database.b();
        try {
            super.replaceAll(list);
            database.k();
        } finally {
            database.e();
        }
    }

    @Override
    Single<List<SeriesCategory>> findAll() {
        // Zero placeholders, so the count argument is 0.
        k query = k.a("SELECT * from seriesCat_table ORDER BY id asc", 0);
        return Single.fromCallable(new SeriesCategoryQuery(this, query));
    }


    @Override
    void insertAll(List<SeriesCategory> list) {
        // The whole list goes to the adapter inside one b() and e() pair. database.k() is skipped
        // if any row throws.
        database.b();
        try {
            this.insertionAdapter.a(list);
            database.k();
        } finally {
            database.e();
        }
    }
}
