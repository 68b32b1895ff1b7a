/*
 * Executes a held Room query and builds one Series per result row, keeping the cursor's order. The
 * DAO's database field runs the query on each call(). Column indexes are resolved once per call
 * before any row is read, and the cursor is always closed in finally. The statement is released
 * only when the collector finalizes this object. The row mapping is identical to
 * SeriesByCategoryCallable's, so the two must change together.
 */
package com.rensavel.premium.database.series;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.rensavel.premium.model.Series;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Turns a cursor holding the sixteen series_table columns into Series objects, in cursor order.
 * The SQL comes from the statement passed in.
 */
class SeriesSearchCallable implements Callable<List<Series>> {
  /**
   * Keeps both references as passed. No work happens until call().
   */
  SeriesSearchCallable(final SeriesDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * Because the statement survives a call, invoking this again reruns the same query and builds a
   * fresh list.
   */
  @Override
  public List<Series> call() throws Exception {
    // The query runs on each call(), through dao.database.
    final Cursor _cursor = dao.database.query(statement);
    try {
      // getColumnIndexOrThrow fails the call unless the result includes all sixteen columns, so
      // any query fed here must select them all.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSeriesId = _cursor.getColumnIndexOrThrow("seriesId");
      final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
      final int _cursorIndexOfPlot = _cursor.getColumnIndexOrThrow("plot");
      final int _cursorIndexOfCast = _cursor.getColumnIndexOrThrow("cast");
      final int _cursorIndexOfDirector = _cursor.getColumnIndexOrThrow("director");
      final int _cursorIndexOfGenre = _cursor.getColumnIndexOrThrow("genre");
      final int _cursorIndexOfReleaseDate = _cursor.getColumnIndexOrThrow("releaseDate");
      final int _cursorIndexOfLastModified = _cursor.getColumnIndexOrThrow("lastModified");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
      // The column name uses a lowercase b, matching the insert statement.
      final int _cursorIndexOfRating5Based = _cursor.getColumnIndexOrThrow("rating5based");
      final int _cursorIndexOfYoutubeTrailer = _cursor.getColumnIndexOrThrow("youtubeTrailer");
      final int _cursorIndexOfEpisodeRunTime = _cursor.getColumnIndexOrThrow("episodeRunTime");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      // Presized to the row count. No rows gives an empty list, never null.
      final List<Series> _result = new ArrayList<Series>(_cursor.getCount());
      // An empty result skips the loop entirely. A result of 5 rows loops 5 times.
      while(_cursor.moveToNext()) {
        final Series _item;
        final int id;
        // Each value is read through its index resolved above, so column order in the query does
        // not matter, only the names.
        id = _cursor.getInt(_cursorIndexOfId);
        final Integer num;
        // num, seriesId and rating5Based check isNull first, so a NULL stays null instead of being
        // read as a number. id has no such check.
        if (_cursor.isNull(_cursorIndexOfNum)) {
          num = null;
        } else {
          num = _cursor.getInt(_cursorIndexOfNum);
        }
        final String name;
        name = _cursor.getString(_cursorIndexOfName);
        final Integer seriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          seriesId = null;
        } else {
          seriesId = _cursor.getInt(_cursorIndexOfSeriesId);
        }
        final String cover;
        // The text columns use getString without an isNull test, unlike the three boxed numeric
        // ones.
        cover = _cursor.getString(_cursorIndexOfCover);
        final String plot;
        plot = _cursor.getString(_cursorIndexOfPlot);
        final String cast;
        cast = _cursor.getString(_cursorIndexOfCast);
        final String director;
        director = _cursor.getString(_cursorIndexOfDirector);
        final String genre;
        genre = _cursor.getString(_cursorIndexOfGenre);
        final String releaseDate;
        releaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        final String lastModified;
        lastModified = _cursor.getString(_cursorIndexOfLastModified);
        final String rating;
        rating = _cursor.getString(_cursorIndexOfRating);
        final Double rating5Based;
        if (_cursor.isNull(_cursorIndexOfRating5Based)) {
          rating5Based = null;
        } else {
          // A stored 3.5 gives Double 3.5, and a NULL gives null, which throws
          // NullPointerException if unboxed unchecked.
          rating5Based = _cursor.getDouble(_cursorIndexOfRating5Based);
        }
        final String youtubeTrailer;
        youtubeTrailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
        final String episodeRunTime;
        episodeRunTime = _cursor.getString(_cursorIndexOfEpisodeRunTime);
        final String categoryId;
        categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        // Argument order matches the column order of the insert statement. Swapping two fields of
        // the same type would still compile.
        _item = new Series(id,num,name,seriesId,cover,plot,cast,director,genre,releaseDate,lastModified,rating,rating5Based,youtubeTrailer,episodeRunTime,categoryId);
        // Appending in loop order keeps whatever ordering the statement's SQL requested.
        _result.add(_item);
      }
      // The finally block still runs after this return, so the caller never receives a list backed
      // by an open cursor.
      return _result;
    } finally {
      // Closed in finally, so the cursor is released even if a row fails to read.
      _cursor.close();
    }
  }

  // Releases the query once this callable is collected.
  @Override
  protected void finalize() {
    // Release happens only here, so the statement is held as long as anything references this
    // callable.
    statement.release();
  }

  /**
   * Needed only for its database field.
   */
  final SeriesDaoImpl dao;
  /**
   * Run on every call(), never released after one.
   */
  final RoomSQLiteQuery statement;

}
