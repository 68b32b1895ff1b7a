/*
 * Reusable statement that deletes every row of series_table, shared across calls through Room's
 * acquire and release.
 */
package com.rensavel.premium.database.series;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class SeriesDeleteAdapter extends SharedSQLiteStatement {
  SeriesDeleteAdapter(final SeriesDaoImpl dao, final RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE from series_table";
  }

  final SeriesDaoImpl dao;

}
