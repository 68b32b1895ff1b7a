package com.rensavel.premium.database.vod;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;

import com.rensavel.premium.model.Movie;

import java.util.concurrent.Callable;

/**
 * Reads only the first row of the statement's result as one Movie.
 */
class LatestMovieQuery implements Callable<Movie> {

    final RoomSQLiteQuery statement;
    final MovieDaoImpl dao;

    LatestMovieQuery(MovieDaoImpl movieDao, RoomSQLiteQuery sqliteQuery) {
        dao = movieDao;
        statement = sqliteQuery;
    }

    // Releases the query once this callable is collected.
    @Override
    protected void finalize() {
        statement.release();
    }

    @Override
    public Movie call() throws Exception {
        Cursor query = dao.db.query(statement);
        try {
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
            Movie movie;
            // Any rows after the first are ignored.
            if (query.moveToFirst()) {
                // Same mapping as the list query: num and streamId may be null, and favorite is
                // true for any nonzero value.
                movie = new Movie(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2)), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5)), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14) != 0);
            } else {
                movie = null;
            }
            // The result is never returned as null. An empty result set ends in the throw below.
            if (movie != null) {
                return movie;
            }
            // The message appends the text from statement.getSql(), so the failing query can be
            // identified from the log.
            throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
        } finally {
            // Runs on every path, including the throw above.
            query.close();
        }
    }
}
