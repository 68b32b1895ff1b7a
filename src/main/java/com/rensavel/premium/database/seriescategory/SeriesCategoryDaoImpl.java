package com.rensavel.premium.database.seriescategory;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensavel.premium.model.SeriesCategory;

import io.reactivex.Single;

import java.util.List;

public final class SeriesCategoryDaoImpl extends SeriesCategoryDao {

    final RoomDatabase database;

    private final EntityInsertionAdapter<SeriesCategory> insertionAdapter;

    private final SharedSQLiteStatement deleteStatement;

    public SeriesCategoryDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new SeriesCategoryInsertionAdapter(this, roomDatabase);
        this.deleteStatement = new SeriesCategoryDeleteStatement(this, roomDatabase);
    }


    @Override
    void deleteAll() {
        // The statement is handed back in finally, after database.endTransaction(), whether or not statement.executeUpdateDelete()
        // throws.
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
    void replaceAll(List<SeriesCategory> list) {
        // deleteAll and insertAll each make their own beginTransaction, setTransactionSuccessful and endTransaction calls, and here they run nested
        // inside this outer pair.
        database.beginTransaction();
        try {
            super.replaceAll(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    Single<List<SeriesCategory>> findAll() {
        // Zero placeholders, so the count argument is 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from seriesCat_table ORDER BY id asc", 0);
        return Single.fromCallable(new SeriesCategoryQuery(this, query));
    }


    @Override
    void insertAll(List<SeriesCategory> list) {
        // The whole list goes to the adapter inside one beginTransaction() and endTransaction() pair. database.setTransactionSuccessful() is skipped
        // if any row throws.
        database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
