package com.rensavel.premium.database.livecat;

import b.p.h_2;
import b.p.l;

class LiveCatDeleteAll extends l {
    final LiveCatDaoImpl db;

    LiveCatDeleteAll(LiveCatDaoImpl database, h_2 database2) {
        super(database2);
        this.db = database;
    }

    /**
     * Removes every row; the statement has no WHERE clause and no parameters.
     */
    public String c() {
        return "DELETE from liveCat_table";
    }
}
