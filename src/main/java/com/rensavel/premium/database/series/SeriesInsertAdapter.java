/*
 * Writes Series objects as rows of series_table. Room prepares the statement from createQuery(),
 * then calls bind() for each entity to fill the sixteen placeholders before executing the insert.
 */
package com.rensavel.premium.database.series;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensavel.premium.model.Series;

class SeriesInsertAdapter extends EntityInsertionAdapter<Series> {
  SeriesInsertAdapter(final SeriesDaoImpl dao, final RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // nullif maps a bound id of 0 to NULL, and OR REPLACE lets a row that clashes on a primary or
    // unique key overwrite the stored one. The sixteen column names must stay in step with the
    // placeholders and with bind().
    return "INSERT OR REPLACE INTO `series_table`(`id`,`num`,`name`,`seriesId`,`cover`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`lastModified`,`rating`,`rating5based`,`youtubeTrailer`,`episodeRunTime`,`categoryId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement stmt, final Series entity) {
    // Positions follow the column list in createQuery(), so adding or moving a column means renumbering
    // every bind below.
    stmt.bindLong(1, entity.getId());
    // Each nullable field takes bindNull when it is null. Otherwise the bind call matches the
    // getter's type: num and seriesId bind as longs, and the text fields bind as strings.
    if (entity.getNum() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, entity.getNum());
    }
    if (entity.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.getName());
    }
    if (entity.getSeriesId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, entity.getSeriesId());
    }
    if (entity.getCover() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, entity.getCover());
    }
    if (entity.getPlot() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, entity.getPlot());
    }
    if (entity.getCast() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, entity.getCast());
    }
    if (entity.getDirector() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, entity.getDirector());
    }
    if (entity.getGenre() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, entity.getGenre());
    }
    if (entity.getReleaseDate() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, entity.getReleaseDate());
    }
    if (entity.getLastModified() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, entity.getLastModified());
    }
    if (entity.getRating() == null) {
      stmt.bindNull(12);
    } else {
      // rating is bound as text while rating5Based is bound as a number, so the two are stored
      // with different types.
      stmt.bindString(12, entity.getRating());
    }
    if (entity.getRating5Based() == null) {
      stmt.bindNull(13);
    } else {
      // A rating5Based of 4.5 binds as bindDouble(13, 4.5); null binds as bindNull(13).
      stmt.bindDouble(13, entity.getRating5Based());
    }
    if (entity.getYoutubeTrailer() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, entity.getYoutubeTrailer());
    }
    if (entity.getEpisodeRunTime() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, entity.getEpisodeRunTime());
    }
    if (entity.getCategoryId() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, entity.getCategoryId());
    }
  }

  final SeriesDaoImpl dao;

}
