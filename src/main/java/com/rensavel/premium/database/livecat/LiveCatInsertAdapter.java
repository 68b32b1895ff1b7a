package com.rensavel.premium.database.livecat;

import b.p.d_2;
import b.p.h_2;
import b.q.a.f_2;

import com.rensavel.premium.model.LiveCategory;

class LiveCatInsertAdapter extends d_2<LiveCategory> {
    final LiveCatDaoImpl db;

    LiveCatInsertAdapter(LiveCatDaoImpl database, h_2 database2) {
        super(database2);
        this.db = database;
    }

    /**
     * A conflicting key replaces the existing row. nullif writes an id of 0 as NULL, e.g. id 0
     * binds NULL and id 5 binds 5.
     */
    public String c() {
        return "INSERT OR REPLACE INTO `liveCat_table`(`id`,`categoryId`,`categoryName`,`parentId`,`locked`,`orderId`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    /**
     * Binds in the column order of c(). Null fields bind SQL NULL, and locked binds as 1 or 0.
     */
    public void a(f_2 statement, LiveCategory value) {
        statement.a(1, (long) value.getId());
        if (value.getCategoryId() == null) {
            statement.a(2);
        } else {
            statement.a(2, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
            statement.a(3);
        } else {
            statement.a(3, value.getCategoryName());
        }
        if (value.getParentId() == null) {
            statement.a(4);
        } else {
            statement.a(4, (long) value.getParentId().intValue());
        }
        long j;
        if (value.isLocked()) {
            j = 1;
        } else {
            j = 0;
        }
        statement.a(5, j);
        statement.a(6, (long) value.getOrderId());
    }
}
