package com.rensavel.premium.database.series;

import b.p.h_2;
import b.p.l;

class SeriesDeleteAdapter extends l {
  SeriesDeleteAdapter(final SeriesDaoImpl dao, final h_2 database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // There is no WHERE clause, so every row of series_table is removed.
    return "DELETE from series_table";
  }

  final SeriesDaoImpl dao;

}
