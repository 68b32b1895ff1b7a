package com.rensavel.premium.database.livecat;

import b.p.c_2;
import b.p.h_2;
import b.q.a.f_2;

import com.rensavel.premium.model.LiveCategory;

class LiveCatUpdateAdapter extends c_2<LiveCategory> {
    final LiveCatDaoImpl db;

    LiveCatUpdateAdapter(LiveCatDaoImpl database, h_2 database2) {
        super(database2);
        this.db = database;
    }

    /**
     * id appears twice: ? 1 writes it and ? 7 picks the row, so the row keeps its id. OR REPLACE
     * removes any other row the write collides with.
     */
    public String c() {
        return "UPDATE OR REPLACE `liveCat_table` SET `id` = ?,`categoryId` = ?,`categoryName` = ?,`parentId` = ?,`locked` = ?,`orderId` = ? WHERE `id` = ?";
    }

    /**
     * Binding order must follow c(): six column values, then the id again for the WHERE clause.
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
        long j = 1;
        if (!value.isLocked()) {
            j = 0;
        }
        statement.a(5, j);
        statement.a(6, (long) value.getOrderId());
        statement.a(7, (long) value.getId());
    }
}
