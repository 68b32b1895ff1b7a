/*
 * Writes MovieCategory objects as rows of vodCat_table: Room prepares the statement from
 * createQuery() and calls bind() once per entity to fill its four placeholders.
 */
package com.rensavel.premium.database.packages;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensavel.premium.model.MovieCategory;

class VodCategoryInsertAdapter extends EntityInsertionAdapter<MovieCategory> {
  VodCategoryInsertAdapter(final VodCategoryDaoImpl dao, final RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // nullif turns a bound id of 0 into NULL, and OR REPLACE makes a row that clashes on a primary
    // or unique key overwrite the stored one instead of failing.
    return "INSERT OR REPLACE INTO `vodCat_table`(`id`,`categoryId`,`categoryName`,`parentId`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement stmt, final MovieCategory entity) {
    // Bind positions count from 1 and follow the column order in createQuery(). Each nullable field takes
    // the single-argument call when it is null.
    stmt.bindLong(1, entity.getId());
    if (entity.getCategoryId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getCategoryId());
    }
    if (entity.getCategoryName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.getCategoryName());
    }
    if (entity.getParentId() == null) {
      stmt.bindNull(4);
    } else {
      // The Integer parentId is unboxed and bound as a long, so a parent of 7 binds as 7.
      stmt.bindLong(4, entity.getParentId());
    }
  }

  final VodCategoryDaoImpl dao;

}
