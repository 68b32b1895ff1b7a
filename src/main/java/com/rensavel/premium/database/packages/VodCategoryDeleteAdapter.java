package com.rensavel.premium.database.packages;

import b.p.h_2;
import b.p.l;

class VodCategoryDeleteAdapter extends l {
  VodCategoryDeleteAdapter(final VodCategoryDaoImpl dao, final h_2 database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // There is no WHERE clause, so every row of vodCat_table is removed.
    return "DELETE from vodCat_table";
  }

  final VodCategoryDaoImpl dao;

}
