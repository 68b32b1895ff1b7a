package com.rensavel.premium.database.series;

import b.p.d_2;
import b.p.h_2;
import b.q.a.f_2;

import com.rensavel.premium.model.Series;

class SeriesInsertAdapter extends d_2<Series> {
  SeriesInsertAdapter(final SeriesDaoImpl dao, final h_2 database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // Sixteen columns take sixteen placeholders. nullif makes an id of 0 NULL, and OR REPLACE
    // overwrites a row that conflicts on a key.
    return "INSERT OR REPLACE INTO `series_table`(`id`,`num`,`name`,`seriesId`,`cover`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`lastModified`,`rating`,`rating5based`,`youtubeTrailer`,`episodeRunTime`,`categoryId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void a(final f_2 stmt, final Series entity) {
    // Positions follow the column list in c(), so adding or moving a column means renumbering
    // every bind below.
    stmt.a(1, entity.getId());
    // Each nullable field takes the single-argument call when it is null, instead of being bound
    // as a value.
    if (entity.getNum() == null) {
      stmt.a(2);
    } else {
      stmt.a(2, entity.getNum());
    }
    if (entity.getName() == null) {
      stmt.a(3);
    } else {
      stmt.a(3, entity.getName());
    }
    if (entity.getSeriesId() == null) {
      stmt.a(4);
    } else {
      stmt.a(4, entity.getSeriesId());
    }
    if (entity.getCover() == null) {
      stmt.a(5);
    } else {
      stmt.a(5, entity.getCover());
    }
    if (entity.getPlot() == null) {
      stmt.a(6);
    } else {
      stmt.a(6, entity.getPlot());
    }
    if (entity.getCast() == null) {
      stmt.a(7);
    } else {
      stmt.a(7, entity.getCast());
    }
    if (entity.getDirector() == null) {
      stmt.a(8);
    } else {
      stmt.a(8, entity.getDirector());
    }
    if (entity.getGenre() == null) {
      stmt.a(9);
    } else {
      stmt.a(9, entity.getGenre());
    }
    if (entity.getReleaseDate() == null) {
      stmt.a(10);
    } else {
      stmt.a(10, entity.getReleaseDate());
    }
    if (entity.getLastModified() == null) {
      stmt.a(11);
    } else {
      stmt.a(11, entity.getLastModified());
    }
    if (entity.getRating() == null) {
      stmt.a(12);
    } else {
      stmt.a(12, entity.getRating());
    }
    // rating5based in the SQL is the column name; the getter spells it rating5Based.
    if (entity.getRating5Based() == null) {
      stmt.a(13);
    } else {
      stmt.a(13, entity.getRating5Based());
    }
    if (entity.getYoutubeTrailer() == null) {
      stmt.a(14);
    } else {
      stmt.a(14, entity.getYoutubeTrailer());
    }
    if (entity.getEpisodeRunTime() == null) {
      stmt.a(15);
    } else {
      stmt.a(15, entity.getEpisodeRunTime());
    }
    if (entity.getCategoryId() == null) {
      stmt.a(16);
    } else {
      stmt.a(16, entity.getCategoryId());
    }
  }

  final SeriesDaoImpl dao;

}
