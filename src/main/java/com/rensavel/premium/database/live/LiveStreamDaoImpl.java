package com.rensavel.premium.database.live;

import b.p.c_2;
import b.p.d_2;
import b.p.h_2;
import b.p.k;
import b.p.l;
import b.q.a.f_2;

import com.rensavel.premium.model.Channel;

import io.reactivex.Single;

import java.util.List;

/**
 * Each read builds a fresh query on every call and hands it to a callable that does the row
 * mapping.
 */
public final class LiveStreamDaoImpl extends LiveDao {
   final h_2 database;
   private final d_2 insertAdapter;
   private final c_2 insertSingleAdapter;
   private final l clearStatement;

   public LiveStreamDaoImpl(h_2 database) {
      this.database = database;
      this.insertAdapter = new LiveInsertAdapter(this, database);
      this.insertSingleAdapter = new LiveUpdateAdapter(this, database);
      this.clearStatement = new LiveDeleteAllQuery(this, database);
   }

   @Override
   Single<List<Channel>> getAllStreams() {
      // Only rows with favorite = 1 are returned, sorted by name from Z to A.
      k query = k.a("SELECT * from live_table where favorite = 1 ORDER BY name desc", 0);
      return Single.fromCallable(new FavoriteStreamsCallable(this, query));
   }

   @Override
   Single<List<Channel>> getByCategoryId(String categoryId) {
      // In SQLite, rows with a NULL num sort before every numbered row in ascending order.
      k query = k.a("SELECT * from live_table where categoryId =?  ORDER BY num asc", 1);
      if (categoryId == null) {
         query.a(1);
      } else {
         query.a(1, categoryId);
      }

      return Single.fromCallable(new CategoryStreamsCallable(this, query));
   }

   @Override
   Single<List<Channel>> getByStreamType(String name) {
      // The input sits between % wildcards, so it matches anywhere in the name. A % or _ in the
      // input also acts as a wildcard, and SQLite's LIKE ignores case only for ASCII letters.
      k query = k.a("SELECT * from live_table where name LIKE '%'|| ? || '%'", 1);
      if (name == null) {
         query.a(1);
      } else {
         query.a(1, name);
      }

      return Single.fromCallable(new SearchStreamsCallable(this, query));
   }

   @Override
   Single<List<Channel>> getStreamsSorted() {
      // Only rows with tvArchive = 1 are returned, sorted by name descending.
      k query = k.a("SELECT * from live_table where tvArchive = 1 ORDER BY name desc", 0);
      return Single.fromCallable(new TvArchiveStreamsCallable(this, query));
   }

   @Override
   void deleteAll() {
      f_2 statement = this.clearStatement.a();
      this.database.b();

      try {
         statement.l();
         this.database.k();
      } finally {
         this.database.e();
         // Handing the statement back in finally means it is returned even when the delete throws.
         this.clearStatement.a(statement);
      }

   }

   @Override
   void insert(Channel channel) {
      this.database.b();

      try {
         this.insertSingleAdapter.a(channel);
         this.database.k();
      } finally {
         this.database.e();
      }

   }

   @Override
   void insertAll(List<Channel> channels) {
      this.database.b();

      try {
         this.insertAdapter.a(channels);
         this.database.k();
      } finally {
         this.database.e();
      }

   }

   @Override
   void replaceAll(List<Channel> channels) {
      this.database.b();

      try {
         // k() is reached only if replaceAll returns normally, while e() always runs.
         super.replaceAll(channels);
         this.database.k();
      } finally {
         this.database.e();
      }

   }
}
