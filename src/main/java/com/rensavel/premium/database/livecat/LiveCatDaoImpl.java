package com.rensavel.premium.database.livecat;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensavel.premium.model.LiveCategory;

import io.reactivex.Single;

import java.util.List;

public final class LiveCatDaoImpl extends LiveCatDao {
  final RoomDatabase database;

  private final EntityInsertionAdapter __insertAdapterOfLiveCategory;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLiveCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LiveCatDaoImpl(RoomDatabase database) {
    this.database = database;
    this.__insertAdapterOfLiveCategory = new LiveCatInsertAdapter(this, database);
    this.__updateAdapterOfLiveCategory = new LiveCatUpdateAdapter(this, database);
    this.__preparedStmtOfDeleteAll = new LiveCatDeleteAll(this, database);
  }

  @Override
  void insertAll(List<LiveCategory> categories) {
    // setTransactionSuccessful() is reached only if every insert succeeds; endTransaction() runs on every path.
    this.database.beginTransaction();
    try {
      this.__insertAdapterOfLiveCategory.insert(categories);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  void deleteAll() {
    // The statement is taken before the bracket and always handed back in finally, even if executeUpdateDelete()
    // throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  Single<List<LiveCategory>> getAll() {
    // Rows with equal orderId come back in no fixed order.
    final String _sql = "SELECT * from liveCat_table ORDER BY orderId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new LiveCatQueryCallable(this, _statement));
  }

  @Override
  void replaceAll(List<LiveCategory> list) {
    // Puts delete and insert inside one outer bracket. Each inner call still opens its own nested
    // one.
    this.database.beginTransaction();
    try {
      super.replaceAll(list);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Writes the single category through the insert-or-replace statement, so a category not yet
  // stored is added and a stored one is replaced by its id.
  @Override
  void insert(LiveCategory category) {
    this.database.beginTransaction();
    try {
      this.__insertAdapterOfLiveCategory.insert(category);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
