package com.rensavel.premium.database.vod;

import b.p.h_2;
import b.p.l;

class VodDeleteAll extends l {
    final MovieDaoImpl db;

    VodDeleteAll(MovieDaoImpl database, h_2 database2) {
        super(database2);
        this.db = database;
    }

    /**
     * Removes every row; there is no WHERE clause and no parameter.
     */
    public String c() {
        return "DELETE from vod_table";
    }
}
