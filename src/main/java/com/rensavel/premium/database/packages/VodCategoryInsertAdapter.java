package com.rensavel.premium.database.packages;

import b.p.d_2;
import b.p.h_2;
import b.q.a.f_2;

import com.rensavel.premium.model.MovieCategory;

class VodCategoryInsertAdapter extends d_2<MovieCategory> {
  VodCategoryInsertAdapter(final VodCategoryDaoImpl dao, final h_2 database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // nullif turns an id of 0 into NULL, so such rows carry no explicit id; OR REPLACE overwrites
    // a row that conflicts on a key.
    return "INSERT OR REPLACE INTO `vodCat_table`(`id`,`categoryId`,`categoryName`,`parentId`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public void a(final f_2 stmt, final MovieCategory entity) {
    // Bind positions count from 1 and follow the column order in c(). Each nullable field takes
    // the single-argument call when it is null.
    stmt.a(1, entity.getId());
    if (entity.getCategoryId() == null) {
      stmt.a(2);
    } else {
      stmt.a(2, entity.getCategoryId());
    }
    if (entity.getCategoryName() == null) {
      stmt.a(3);
    } else {
      stmt.a(3, entity.getCategoryName());
    }
    if (entity.getParentId() == null) {
      stmt.a(4);
    } else {
      stmt.a(4, entity.getParentId());
    }
  }

  final VodCategoryDaoImpl dao;

}
