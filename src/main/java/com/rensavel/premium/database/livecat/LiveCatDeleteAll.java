package com.rensavel.premium.database.livecat;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class LiveCatDeleteAll extends SharedSQLiteStatement {
    final LiveCatDaoImpl db;

    LiveCatDeleteAll(LiveCatDaoImpl database, RoomDatabase database2) {
        super(database2);
        this.db = database;
    }

    /**
     * Removes every row; the statement has no WHERE clause and no parameters.
     */
    public String createQuery() {
        return "DELETE from liveCat_table";
    }
}
