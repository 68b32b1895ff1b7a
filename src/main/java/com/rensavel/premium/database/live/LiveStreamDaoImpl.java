/*
 * Implements LiveDao's access to the live table on a RoomDatabase. Read methods acquire a pooled
 * RoomSQLiteQuery, bind any argument and wrap it in a callable for Single.fromCallable, so no SQL
 * runs until subscription. Each write method runs between beginTransaction and endTransaction and
 * marks success only after its work returns, so an exception rolls the change back.
 */
package com.rensavel.premium.database.live;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensavel.premium.model.Channel;

import io.reactivex.Single;

import java.util.List;

public final class LiveStreamDaoImpl extends LiveDao {
   final RoomDatabase database;
   private final EntityInsertionAdapter insertAdapter;
   private final EntityDeletionOrUpdateAdapter updateAdapter;
   private final SharedSQLiteStatement clearStatement;

   public LiveStreamDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new LiveInsertAdapter(this, database);
      this.updateAdapter = new LiveUpdateAdapter(this, database);
      this.clearStatement = new LiveDeleteAllQuery(this, database);
   }

   @Override
   Single<List<Channel>> getAllStreams() {
      // Keeps only rows with favorite = 1, with names sorted Z to A. The 0 means there are no
      // arguments to bind.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from live_table where favorite = 1 ORDER BY name desc", 0);
      return Single.fromCallable(new FavoriteStreamsCallable(this, query));
   }

   @Override
   Single<List<Channel>> getByCategoryId(String categoryId) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from live_table where categoryId =?  ORDER BY num asc", 1);
      // A null id is bound as SQL NULL, and categoryId = NULL is never true in SQLite, so that
      // case returns an empty list.
      if (categoryId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, categoryId);
      }

      return Single.fromCallable(new CategoryStreamsCallable(this, query));
   }

   @Override
   Single<List<Channel>> getByStreamType(String name) {
      // Matches name as a substring: binding news builds %news%, and SQLite's LIKE ignores ASCII
      // case, so BBC News matches. A null binding makes the pattern NULL and matches nothing.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from live_table where name LIKE '%'|| ? || '%'", 1);
      if (name == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, name);
      }

      return Single.fromCallable(new SearchStreamsCallable(this, query));
   }

   @Override
   Single<List<Channel>> getStreamsSorted() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from live_table where tvArchive = 1 ORDER BY name desc", 0);
      return Single.fromCallable(new TvArchiveStreamsCallable(this, query));
   }

   @Override
   void deleteAll() {
      // The statement is acquired before the transaction and released in finally, so it returns to
      // its pool even if the delete throws.
      SupportSQLiteStatement statement = this.clearStatement.acquire();
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.clearStatement.release(statement);
      }

   }

   @Override
   void insert(Channel channel) {
      this.database.beginTransaction();

      try {
         this.updateAdapter.handle(channel);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   void insertAll(List<Channel> channels) {
      this.database.beginTransaction();

      try {
         // The whole list is written in one transaction, so a failure part way through leaves none
         // of it stored.
         this.insertAdapter.insert(channels);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   void replaceAll(List<Channel> channels) {
      this.database.beginTransaction();

      try {
         // setTransactionSuccessful() is reached only if replaceAll returns normally, while endTransaction() always runs.
         super.replaceAll(channels);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }
}
