package com.rensavel.premium.database.packages;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensavel.premium.model.MovieCategory;

import io.reactivex.Single;

import java.util.List;

public final class VodCategoryDaoImpl extends VodCategoryDao {
  public VodCategoryDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new VodCategoryInsertAdapter(this, database);
    this.deleteAdapter = new VodCategoryDeleteAdapter(this, database);
  }

  @Override
  void clear() {
    final SupportSQLiteStatement stmt = deleteAdapter.acquire();
    database.beginTransaction();
    try {
      // database.endTransaction() and the hand-back of stmt sit in finally, so both run even if the delete
      // throws. database.setTransactionSuccessful() runs only after the delete succeeds.
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAdapter.release(stmt);
    }
  }

  // Runs the clear and the insert in one transaction.
  @Override
  void replaceAll(List<MovieCategory> items) {
    database.beginTransaction();
    try {
      // clear() and insert() each open their own beginTransaction/setTransactionSuccessful/endTransaction bracket, nested inside this one.
      super.replaceAll(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  Single<List<MovieCategory>> getAll() {
    final String _sql = "SELECT * from vodCat_table ORDER BY id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is queried here; the SELECT runs only when the callable is called.
    return Single.fromCallable(new VodCategoryListCallable(this, _statement));
  }

  @Override
  void insert(List<MovieCategory> items) {
    database.beginTransaction();
    try {
      insertAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  final RoomDatabase database;

  private final EntityInsertionAdapter insertAdapter;

  private final SharedSQLiteStatement deleteAdapter;

}
