package com.rensavel.premium.database.livecat;

import b.p.c_2;
import b.p.d_2;
import b.p.h_2;
import b.p.k;
import b.p.l;
import b.q.a.f_2;

import com.rensavel.premium.model.LiveCategory;

import io.reactivex.Single;

import java.util.List;

public final class LiveCatDaoImpl extends LiveCatDao {
  final h_2 database;

  private final d_2 __insertAdapterOfLiveCategory;

  private final c_2 __updateAdapterOfLiveCategory;

  private final l __preparedStmtOfDeleteAll;

  public LiveCatDaoImpl(h_2 database) {
    this.database = database;
    this.__insertAdapterOfLiveCategory = new LiveCatInsertAdapter(this, database);
    this.__updateAdapterOfLiveCategory = new LiveCatUpdateAdapter(this, database);
    this.__preparedStmtOfDeleteAll = new LiveCatDeleteAll(this, database);
  }

  @Override
  void insertAll(List<LiveCategory> categories) {
    // k() is reached only if every insert succeeds; e() runs on every path.
    this.database.b();
    try {
      this.__insertAdapterOfLiveCategory.a(categories);
      this.database.k();
    } finally {
      this.database.e();
    }
  }

  @Override
  void deleteAll() {
    // The statement is taken before the bracket and always handed back in finally, even if l()
    // throws.
    final f_2 _stmt = this.__preparedStmtOfDeleteAll.a();
    this.database.b();
    try {
      _stmt.l();
      this.database.k();
    } finally {
      this.database.e();
      this.__preparedStmtOfDeleteAll.a(_stmt);
    }
  }

  @Override
  Single<List<LiveCategory>> getAll() {
    // Rows with equal orderId come back in no fixed order.
    final String _sql = "SELECT * from liveCat_table ORDER BY orderId";
    final k _statement = k.a(_sql, 0);
    return Single.fromCallable(new LiveCatQueryCallable(this, _statement));
  }

  @Override
  void replaceAll(List<LiveCategory> list) {
    // Puts delete and insert inside one outer bracket. Each inner call still opens its own nested
    // one.
    this.database.b();
    try {
      super.replaceAll(list);
      this.database.k();
    } finally {
      this.database.e();
    }
  }

  // Writes the single category through the insert-or-replace statement, so a category not yet
  // stored is added and a stored one is replaced by its id.
  @Override
  void insert(LiveCategory category) {
    this.database.b();
    try {
      this.__insertAdapterOfLiveCategory.a(category);
      this.database.k();
    } finally {
      this.database.e();
    }
  }
}
