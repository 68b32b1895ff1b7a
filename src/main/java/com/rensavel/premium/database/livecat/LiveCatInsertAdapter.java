/*
 * Turns a LiveCategory into the six bound values of an insert-or-replace statement, which
 * LiveCatDaoImpl runs for insert, insertAll and replaceAll.
 */
package com.rensavel.premium.database.livecat;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensavel.premium.model.LiveCategory;

class LiveCatInsertAdapter extends EntityInsertionAdapter<LiveCategory> {
    final LiveCatDaoImpl dao;

    LiveCatInsertAdapter(LiveCatDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    public String createQuery() {
        // nullif writes an id of 0 as NULL and any other id as given; OR REPLACE swaps out a row
        // that clashes on a constraint instead of failing.
        return "INSERT OR REPLACE INTO `liveCat_table`(`id`,`categoryId`,`categoryName`,`parentId`,`locked`,`orderId`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    /**
     * Binds in the column order of createQuery(). Null fields bind SQL NULL, and locked binds as 1 or 0.
     */
    public void bind(SupportSQLiteStatement statement, LiveCategory value) {
        // Example: a category with id 0 binds 0 here, which nullif turns into NULL.
        statement.bindLong(1, (long) value.getId());
        if (value.getCategoryId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getCategoryName());
        }
        if (value.getParentId() == null) {
            statement.bindNull(4);
        } else {
            // parentId is unboxed, then widened; the null check above keeps intValue from failing.
            statement.bindLong(4, (long) value.getParentId().intValue());
        }
        long j;
        if (value.isLocked()) {
            j = 1;
        } else {
            j = 0;
        }
        statement.bindLong(5, j);
        statement.bindLong(6, (long) value.getOrderId());
    }
}
