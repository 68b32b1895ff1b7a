/*
 * Reusable statement that deletes every row of vodCat_table; the category DAO acquires it for
 * clear() and releases it afterwards.
 */
package com.rensavel.premium.database.packages;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class VodCategoryDeleteAdapter extends SharedSQLiteStatement {
  VodCategoryDeleteAdapter(final VodCategoryDaoImpl dao, final RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE from vodCat_table";
  }

  final VodCategoryDaoImpl dao;

}
