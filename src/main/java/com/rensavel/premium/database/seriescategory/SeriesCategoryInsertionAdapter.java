package com.rensavel.premium.database.seriescategory;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensavel.premium.model.SeriesCategory;

/**
 * Binds one SeriesCategory into the insert statement returned by createQuery().
 */
class SeriesCategoryInsertionAdapter extends EntityInsertionAdapter<SeriesCategory> {
    final SeriesCategoryDaoImpl dao;


    SeriesCategoryInsertionAdapter(SeriesCategoryDaoImpl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }


    @Override // EntityInsertionAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, SeriesCategory p) {
        // Bind indexes 1 to 4 must follow the column order listed in createQuery().
        supportSQLiteStatement.bindLong(1, p.getId());
        if (p.getCategoryId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, p.getCategoryId());
        }
        if (p.getCategoryName() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, p.getCategoryName());
        }
        // parentId is boxed. A null takes the one-argument bindNull(4), and any other value is unboxed
        // with intValue.
        if (p.getParentId() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, p.getParentId().intValue());
        }

    }


    @Override
    public String createQuery() {
        // nullif turns an id of 0 into NULL. With OR REPLACE, a row whose key conflicts replaces
        // the existing one, so of two equal ids the later one wins.
        return "INSERT OR REPLACE INTO `seriesCat_table`(`id`,`categoryId`,`categoryName`,`parentId`) VALUES (nullif(?, 0),?,?,?)";
    }
}
