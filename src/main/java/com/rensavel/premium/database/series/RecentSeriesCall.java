/*
 * Runs the prepared query on the DAO's database and turns every returned row into a Series.
 * SeriesDaoImpl.getRecent passes an instance to Single.fromCallable, so the SQL runs only when the
 * Single is subscribed, on whatever thread does the subscribing. Each run opens and closes its own
 * cursor, while the same bound query object is kept and reused across runs until finalize releases
 * it.
 */
package com.rensavel.premium.database.series;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.rensavel.premium.model.Series;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps each row of the statement's result to a Series, in cursor order. getRecent builds it
 * with the newest-ten query.
 */
class RecentSeriesCall implements Callable<List<Series>> {
    /**
     * Only its database field is read, in call().
     */
    final SeriesDaoImpl dao;
    final RoomSQLiteQuery statement;


    RecentSeriesCall(SeriesDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }


    @Override
    public List<Series> call() throws Exception {
        Cursor cursor = dao.database.query(statement);
        try {
            // Indexes are looked up by name once, before the loop; a missing column makes
            // getColumnIndexOrThrow throw IllegalArgumentException, and finally still closes the
            // cursor.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int numIndex = cursor.getColumnIndexOrThrow("num");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int seriesIdIndex = cursor.getColumnIndexOrThrow("seriesId");
            int coverIndex = cursor.getColumnIndexOrThrow("cover");
            int plotIndex = cursor.getColumnIndexOrThrow("plot");
            int castIndex = cursor.getColumnIndexOrThrow("cast");
            int directorIndex = cursor.getColumnIndexOrThrow("director");
            int genreIndex = cursor.getColumnIndexOrThrow("genre");
            int releaseDateIndex = cursor.getColumnIndexOrThrow("releaseDate");
            int lastModifiedIndex = cursor.getColumnIndexOrThrow("lastModified");
            int ratingIndex = cursor.getColumnIndexOrThrow("rating");
            int rating5basedIndex = cursor.getColumnIndexOrThrow("rating5based");
            int youtubeTrailerIndex = cursor.getColumnIndexOrThrow("youtubeTrailer");
            int episodeRunTimeIndex = cursor.getColumnIndexOrThrow("episodeRunTime");
            int categoryIdIndex = cursor.getColumnIndexOrThrow("categoryId");


            // getCount() only presizes the list; with the newest-ten query it is at most 10.
            List<Series> seriesList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Integer seriesId = null;
                // id is read as a plain int, while num, seriesId and rating5based are boxed and
                // stay null when their column holds SQL NULL.
                int id = cursor.getInt(idIndex);
                Integer num = cursor.isNull(numIndex) ? null : cursor.getInt(numIndex);
                String name = cursor.getString(nameIndex);
                if (!cursor.isNull(seriesIdIndex)) {
                    seriesId = cursor.getInt(seriesIdIndex);
                }
                String cover = cursor.getString(coverIndex);
                String plot = cursor.getString(plotIndex);
                String cast = cursor.getString(castIndex);
                String director = cursor.getString(directorIndex);
                String genre = cursor.getString(genreIndex);
                String releaseDate = cursor.getString(releaseDateIndex);
                String lastModified = cursor.getString(lastModifiedIndex);
                String rating = cursor.getString(ratingIndex);
                Double rating5based = cursor.isNull(rating5basedIndex) ? null : cursor.getDouble(rating5basedIndex);
                String youtubeTrailer = cursor.getString(youtubeTrailerIndex);
                String episodeRunTime = cursor.getString(episodeRunTimeIndex);
                String categoryId = cursor.getString(categoryIdIndex);


                // Arguments must follow the Series constructor's parameter order; swapping two of
                // the String columns would still compile but fill the wrong fields.
                Series series = new Series(id, num, name, seriesId, cover, plot, cast, director, genre, releaseDate, lastModified, rating, rating5based, youtubeTrailer, episodeRunTime, categoryId);
                seriesList.add(series);
            }
            return seriesList;
        } finally {
            // Runs even when a getter or the constructor throws, so no cursor is left open.
            cursor.close();
        }
    }

    // Releases the query when this callable is collected.
    @Override
    protected void finalize() {
        this.statement.release();
    }


}
