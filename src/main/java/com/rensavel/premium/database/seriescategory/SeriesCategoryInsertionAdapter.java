package com.rensavel.premium.database.seriescategory;

import b.p.d_2;
import b.p.h_2;

import com.rensavel.premium.model.SeriesCategory;

/**
 * Binds one SeriesCategory into the insert statement returned by c().
 */
class SeriesCategoryInsertionAdapter extends d_2<SeriesCategory> {
    final SeriesCategoryDaoImpl dao;


    SeriesCategoryInsertionAdapter(SeriesCategoryDaoImpl dao, h_2 roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }


    @Override // b.p.d_2
    public void a(b.q.a.f_2 supportSQLiteStatement, SeriesCategory p) {
        // Bind indexes 1 to 4 must follow the column order listed in c().
        supportSQLiteStatement.a(1, p.getId());
        if (p.getCategoryId() == null) {
            supportSQLiteStatement.a(2);
        } else {
            supportSQLiteStatement.a(2, p.getCategoryId());
        }
        if (p.getCategoryName() == null) {
            supportSQLiteStatement.a(3);
        } else {
            supportSQLiteStatement.a(3, p.getCategoryName());
        }
        // parentId is boxed. A null takes the one-argument a(4), and any other value is unboxed
        // with intValue.
        if (p.getParentId() == null) {
            supportSQLiteStatement.a(4);
        } else {
            supportSQLiteStatement.a(4, p.getParentId().intValue());
        }

    }


    @Override
    public String c() {
        // nullif turns an id of 0 into NULL. With OR REPLACE, a row whose key conflicts replaces
        // the existing one, so of two equal ids the later one wins.
        return "INSERT OR REPLACE INTO `seriesCat_table`(`id`,`categoryId`,`categoryName`,`parentId`) VALUES (nullif(?, 0),?,?,?)";
    }
}
