/*
 * Runs a prepared Room query and turns its first row into a Movie, as the Callable that
 * MovieDaoImpl.getFirst hands to Single.fromCallable. The query runs only when call() is invoked,
 * and it reads every column by name through dao.db. An empty result throws EmptyResultSetException
 * instead of returning null, and the cursor is closed on every path.
 */
package com.rensavel.premium.database.vod;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;

import com.rensavel.premium.model.Movie;

import java.util.concurrent.Callable;

class LatestMovieQuery implements Callable<Movie> {

    /**
     * Prepared query built by MovieDaoImpl; call() runs it and finalize() releases it.
     */
    final RoomSQLiteQuery statement;
    /**
     * Supplies the database through its package-private db field.
     */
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
        Cursor cursor = dao.db.query(statement);
        try {
            // Each lookup throws IllegalArgumentException if the result lacks that column, before
            // any row is read.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int numIndex = cursor.getColumnIndexOrThrow("num");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int streamTypeIndex = cursor.getColumnIndexOrThrow("streamType");
            int streamIdIndex = cursor.getColumnIndexOrThrow("streamId");
            int streamIconIndex = cursor.getColumnIndexOrThrow("streamIcon");
            int ratingIndex = cursor.getColumnIndexOrThrow("rating");
            int rating5basedIndex = cursor.getColumnIndexOrThrow("rating5based");
            int addedIndex = cursor.getColumnIndexOrThrow("added");
            int categoryIdIndex = cursor.getColumnIndexOrThrow("categoryId");
            int containerExtensionIndex = cursor.getColumnIndexOrThrow("containerExtension");
            int customSidIndex = cursor.getColumnIndexOrThrow("customSid");
            int directSourceIndex = cursor.getColumnIndexOrThrow("directSource");
            int favoriteIndex = cursor.getColumnIndexOrThrow("favorite");
            Movie movie;
            // Only the first row is read; with the getFirst query (ORDER BY added desc limit 1) it
            // is the row that sorts highest on added.
            if (cursor.moveToFirst()) {
                // num and streamId stay null when the column is SQL NULL, and favorite becomes
                // true for any nonzero integer, so 1 or 2 gives true and 0 gives false.
                movie = new Movie(cursor.getInt(idIndex), cursor.isNull(numIndex) ? null : Integer.valueOf(cursor.getInt(numIndex)), cursor.getString(nameIndex), cursor.getString(streamTypeIndex), cursor.isNull(streamIdIndex) ? null : Integer.valueOf(cursor.getInt(streamIdIndex)), cursor.getString(streamIconIndex), cursor.getString(ratingIndex), cursor.getString(rating5basedIndex), cursor.getString(addedIndex), cursor.getString(categoryIdIndex), cursor.getString(containerExtensionIndex), cursor.getString(customSidIndex), cursor.getString(directSourceIndex), cursor.getInt(favoriteIndex) != 0);
            } else {
                movie = null;
            }
            if (movie != null) {
                return movie;
            }
            // The message appends the text from statement.getSql(), so the failing query can be
            // identified from the log.
            throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
        } finally {
            cursor.close();
        }
    }
}
