package com.rensavel.premium.database.packages;

import b.p.d_2;
import b.p.h_2;
import b.p.k;
import b.p.l;
import b.q.a.f_2;

import com.rensavel.premium.model.MovieCategory;

import io.reactivex.Single;

import java.util.List;

public final class VodCategoryDaoImpl extends VodCategoryDao {
  public VodCategoryDaoImpl(h_2 database) {
    this.database = database;
    this.insertAdapter = new VodCategoryInsertAdapter(this, database);
    this.deleteAdapter = new VodCategoryDeleteAdapter(this, database);
  }

  @Override
  void clear() {
    final f_2 stmt = deleteAdapter.a();
    database.b();
    try {
      // database.e() and the hand-back of stmt sit in finally, so both run even if the delete
      // throws. database.k() runs only after the delete succeeds.
      stmt.l();
      database.k();
    } finally {
      database.e();
      deleteAdapter.a(stmt);
    }
  }

  // Runs the clear and the insert in one transaction.
  @Override
  void replaceAll(List<MovieCategory> items) {
    database.b();
    try {
      // clear() and insert() each open their own b/k/e pair, nested inside this one.
      super.replaceAll(items);
      database.k();
    } finally {
      database.e();
    }
  }

  @Override
  Single<List<MovieCategory>> getAll() {
    final String _sql = "SELECT * from vodCat_table ORDER BY id asc";
    final k _statement = k.a(_sql, 0);
    // Nothing is queried here; the SELECT runs only when the callable is called.
    return Single.fromCallable(new VodCategoryListCallable(this, _statement));
  }

  @Override
  void insert(List<MovieCategory> items) {
    database.b();
    try {
      insertAdapter.a(items);
      database.k();
    } finally {
      database.e();
    }
  }

  final h_2 database;

  private final d_2 insertAdapter;

  private final l deleteAdapter;

}
