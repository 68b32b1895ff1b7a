/*
 * Runs a prepared Room query and turns every row into a Channel. call() opens a cursor through the
 * DAO's database, reads the fifteen live_table columns into the Channel constructor, and closes
 * the cursor before returning. The RoomSQLiteQuery itself is released only in finalize, so the
 * same instance can run call() more than once.
 */
package com.rensavel.premium.database.live;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.rensavel.premium.model.Channel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps each row of the given query to a Channel, the same way TvArchiveStreamsCallable does. An empty
 * result gives an empty list.
 */
class FavoriteStreamsCallable implements Callable<List<Channel>> {
    /**
     * Read on every call and released only when this object is finalized.
     */
    final RoomSQLiteQuery query;
    /**
     * Only its database field is used, to run the query.
     */
    final LiveStreamDaoImpl dao;

    FavoriteStreamsCallable(LiveStreamDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<Channel> call() throws Exception {
        Cursor cursor = this.dao.database.query(this.query);
        try {
            // Indexes are resolved by name before the loop, so the column order does not matter. A
            // missing column throws.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int numIndex = cursor.getColumnIndexOrThrow("num");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int streamTypeIndex = cursor.getColumnIndexOrThrow("streamType");
            int streamIdIndex = cursor.getColumnIndexOrThrow("streamId");
            int streamIconIndex = cursor.getColumnIndexOrThrow("streamIcon");
            int epgChannelIdIndex = cursor.getColumnIndexOrThrow("epgChannelId");
            int addedIndex = cursor.getColumnIndexOrThrow("added");
            int categoryIdIndex = cursor.getColumnIndexOrThrow("categoryId");
            int customSidIndex = cursor.getColumnIndexOrThrow("customSid");
            int tvArchiveIndex = cursor.getColumnIndexOrThrow("tvArchive");
            int directSourceIndex = cursor.getColumnIndexOrThrow("directSource");
            int tvArchiveDurationIndex = cursor.getColumnIndexOrThrow("tvArchiveDuration");
            int favoriteIndex = cursor.getColumnIndexOrThrow("favorite");
            int lockedIndex = cursor.getColumnIndexOrThrow("locked");
            // Sized from getCount so the list does not grow while rows are added. For zero rows it
            // stays empty.
            List<Channel> channels = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Channel channel;
                // id is the only integer read without an isNull check, because the constructor
                // takes it as a primitive int.
                int id = cursor.getInt(idIndex);
                // getInt cannot report NULL, so isNull is checked first to keep absent integers
                // null rather than 0.
                Integer num = cursor.isNull(numIndex) ? null : Integer.valueOf(cursor.getInt(numIndex));
                // Text columns need no isNull check, because getString already returns null for a
                // NULL value.
                String name = cursor.getString(nameIndex);
                String streamType = cursor.getString(streamTypeIndex);
                Integer streamId = cursor.isNull(streamIdIndex) ? null : Integer.valueOf(cursor.getInt(streamIdIndex));
                String streamIcon = cursor.getString(streamIconIndex);
                String epgChannelId = cursor.getString(epgChannelIdIndex);
                String added = cursor.getString(addedIndex);
                String categoryId = cursor.getString(categoryIdIndex);
                String customSid = cursor.getString(customSidIndex);
                Integer tvArchive = cursor.isNull(tvArchiveIndex) ? null : Integer.valueOf(cursor.getInt(tvArchiveIndex));
                String directSource = cursor.getString(directSourceIndex);
                Integer tvArchiveDuration = cursor.isNull(tvArchiveDurationIndex) ? null : Integer.valueOf(cursor.getInt(tvArchiveDurationIndex));
                // For both flags, any non-zero stored value reads as true.
                boolean locked = false;
                // For example, a stored favorite of 1 and locked of 0 gives favorite true and
                // locked false.
                boolean favorite = cursor.getInt(favoriteIndex) != 0;
                if (cursor.getInt(lockedIndex) != 0) {
                    locked = true;
                }
                // Arguments follow the column order read above. Swapping two arguments of the same
                // type, such as two Strings, would still compile but would mix up the values.
                channel = new Channel(id, num, name, streamType, streamId, streamIcon, epgChannelId, added, categoryId, customSid, tvArchive, directSource, tvArchiveDuration, favorite, locked);
                channels.add(channel);
            }
            return channels;
        } finally {
            // The cursor closes even if mapping throws. The query is left for finalize.
            cursor.close();
        }
    }

    // Releases the query once this callable is collected.
    @Override
    protected void finalize() {
        this.query.release();
    }
}
