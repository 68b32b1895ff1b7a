package com.rensavel.premium.database.vod;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class VodDeleteAll extends SharedSQLiteStatement {
    final MovieDaoImpl db;

    VodDeleteAll(MovieDaoImpl database, RoomDatabase database2) {
        super(database2);
        this.db = database;
    }

    /**
     * Removes every row; there is no WHERE clause and no parameter.
     */
    public String createQuery() {
        return "DELETE from vod_table";
    }
}
