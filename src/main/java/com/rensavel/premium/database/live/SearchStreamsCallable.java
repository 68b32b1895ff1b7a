/*
 * Executes the name search query prepared by LiveStreamDaoImpl.getByStreamType and maps every
 * matching row to a Channel. Single.fromCallable calls call() only when subscribed. Each
 * subscription opens a new cursor with the same bound pattern, since the query is not released
 * after a run. Release happens in finalize, once the callable is garbage collected.
 */
package com.rensavel.premium.database.live;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.rensavel.premium.model.Channel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class SearchStreamsCallable implements Callable<List<Channel>> {
   final LiveStreamDaoImpl dao;
   final RoomSQLiteQuery query;

   SearchStreamsCallable(LiveStreamDaoImpl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public List<Channel> call() throws Exception {
      Cursor cursor = this.dao.database.query(this.query);

      List<Channel> channels;
      try {
         // Columns are looked up by name, so the mapping does not depend on the table's column
         // order. A missing column throws IllegalArgumentException before any row is read, and the
         // cursor is still closed.
         int idColumn = cursor.getColumnIndexOrThrow("id");
         int numColumn = cursor.getColumnIndexOrThrow("num");
         int nameColumn = cursor.getColumnIndexOrThrow("name");
         int streamTypeColumn = cursor.getColumnIndexOrThrow("streamType");
         int streamIdColumn = cursor.getColumnIndexOrThrow("streamId");
         int streamIconColumn = cursor.getColumnIndexOrThrow("streamIcon");
         int epgChannelIdColumn = cursor.getColumnIndexOrThrow("epgChannelId");
         int addedColumn = cursor.getColumnIndexOrThrow("added");
         int categoryIdColumn = cursor.getColumnIndexOrThrow("categoryId");
         int customSidColumn = cursor.getColumnIndexOrThrow("customSid");
         int tvArchiveColumn = cursor.getColumnIndexOrThrow("tvArchive");
         int directSourceColumn = cursor.getColumnIndexOrThrow("directSource");
         int tvArchiveDurationColumn = cursor.getColumnIndexOrThrow("tvArchiveDuration");
         int favoriteColumn = cursor.getColumnIndexOrThrow("favorite");
         int lockedColumn = cursor.getColumnIndexOrThrow("locked");
         // Capacity matches the number of hits, and a search with no hits returns an empty list.
         channels = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            int id = cursor.getInt(idColumn);
            // Integer columns that may hold NULL are checked with isNull first, because getInt
            // alone would not give null. A row whose num is NULL yields a Channel whose num is
            // null.
            Integer num = cursor.isNull(numColumn) ? null : Integer.valueOf(cursor.getInt(numColumn));
            String name = cursor.getString(nameColumn);
            String streamType = cursor.getString(streamTypeColumn);
            Integer streamId = cursor.isNull(streamIdColumn) ? null : Integer.valueOf(cursor.getInt(streamIdColumn));
            String streamIcon = cursor.getString(streamIconColumn);
            String epgChannelId = cursor.getString(epgChannelIdColumn);
            String added = cursor.getString(addedColumn);
            String categoryId = cursor.getString(categoryIdColumn);
            String customSid = cursor.getString(customSidColumn);
            Integer tvArchive = cursor.isNull(tvArchiveColumn) ? null : Integer.valueOf(cursor.getInt(tvArchiveColumn));
            String directSource = cursor.getString(directSourceColumn);
            Integer tvArchiveDuration = cursor.isNull(tvArchiveDurationColumn) ? null : Integer.valueOf(cursor.getInt(tvArchiveDurationColumn));
            // favorite and locked become booleans by testing for nonzero, so stored 1 is true and
            // stored 0 is false.
            boolean favorite = cursor.getInt(favoriteColumn) != 0;
            boolean locked = cursor.getInt(lockedColumn) != 0;
            channels.add(new Channel(id, num, name, streamType, streamId, streamIcon, epgChannelId, added, categoryId, customSid, tvArchive, directSource, tvArchiveDuration, favorite, locked));
         }
      } finally {
         // Closing in finally frees the cursor even when a column lookup or a Channel construction
         // throws.
         cursor.close();
      }

      return channels;
   }

   @Override
   protected void finalize() {
      this.query.release();
   }
}
