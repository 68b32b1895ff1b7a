/*
 * Runs a prepared Room query and maps every row of the result to a Movie, as the Callable behind
 * MovieDaoImpl.getRecent. Columns are located by name once, then each row is read in cursor order
 * into a list. The list therefore keeps the query's ORDER BY added desc order and holds at most 10
 * entries for that query. An empty result gives an empty list rather than an error, and the cursor
 * is closed on every path.
 */
package com.rensavel.premium.database.vod;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.rensavel.premium.model.Movie;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class RecentMoviesQuery implements Callable<List<Movie>> {

    /**
     * Released only in finalize(), after this callable is collected.
     */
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
        Cursor cursor = dao.db.query(statement);
        try {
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
            // Sized from getCount(), the number of result rows, so the list does not need to grow
            // while it fills.
            ArrayList<Movie> arrayList = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext() visits row 0 first and
            // returns false at once on an empty result.
            while (cursor.moveToNext()) {
                // Same mapping as LatestMovieQuery: an SQL NULL num or streamId stays null, and
                // favorite is true for any nonzero value.
                Movie movie = new Movie(cursor.getInt(idIndex), cursor.isNull(numIndex) ? null : Integer.valueOf(cursor.getInt(numIndex)), cursor.getString(nameIndex), cursor.getString(streamTypeIndex), cursor.isNull(streamIdIndex) ? null : Integer.valueOf(cursor.getInt(streamIdIndex)), cursor.getString(streamIconIndex), cursor.getString(ratingIndex), cursor.getString(rating5basedIndex), cursor.getString(addedIndex), cursor.getString(categoryIdIndex), cursor.getString(containerExtensionIndex), cursor.getString(customSidIndex), cursor.getString(directSourceIndex), cursor.getInt(favoriteIndex) != 0);
                arrayList.add(movie);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
