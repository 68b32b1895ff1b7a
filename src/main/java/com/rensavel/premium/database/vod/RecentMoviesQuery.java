package com.rensavel.premium.database.vod;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.rensavel.premium.model.Movie;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the statement's result to a Movie, keeping cursor order.
 */
class RecentMoviesQuery implements Callable<List<Movie>> {

    final RoomSQLiteQuery statement;
    final MovieDaoImpl dao;

    RecentMoviesQuery(MovieDaoImpl movieDao, RoomSQLiteQuery sqliteQuery) {
        dao = movieDao;
        statement = sqliteQuery;
    }

    // Releases the query once this callable is collected.
    @Override
    protected void finalize() {
        statement.release();
    }

    @Override
    public List<Movie> call() throws Exception {
        // A new cursor is opened on each call and closed in finally, so a missing column or a
        // failed read still closes it.
        Cursor query = dao.db.query(statement);
        try {
            // Each lookup throws IllegalArgumentException if the result lacks that name, so these
            // names must match the selected table.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("num");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("name");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("streamType");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("streamId");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("streamIcon");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("rating");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("rating5based");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("added");
            int columnIndexOrThrow10 = query.getColumnIndexOrThrow("categoryId");
            int columnIndexOrThrow11 = query.getColumnIndexOrThrow("containerExtension");
            int columnIndexOrThrow12 = query.getColumnIndexOrThrow("customSid");
            int columnIndexOrThrow13 = query.getColumnIndexOrThrow("directSource");
            int columnIndexOrThrow14 = query.getColumnIndexOrThrow("favorite");
            // Sized from the row count. An empty result gives an empty list, never null.
            ArrayList<Movie> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // num and streamId become null when SQL NULL. favorite is true for any nonzero
                // value, so 1 or 2 give true and only 0 gives false.
                Movie movie = new Movie(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2)), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5)), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14) != 0);
                arrayList.add(movie);
            }
            return arrayList;
        } finally {
            query.close();
        }
    }
}
