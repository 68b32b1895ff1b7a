package com.rensavel.premium.database.live;

import b.p.h_2;
import b.p.l;

class LiveDeleteAllQuery extends l {
    final LiveStreamDaoImpl dao;

    LiveDeleteAllQuery(LiveStreamDaoImpl dao, h_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // There is no WHERE clause, so every row of live_table is removed, as replaceAll requires
        // before inserting.
        return "DELETE from live_table";
    }
}
