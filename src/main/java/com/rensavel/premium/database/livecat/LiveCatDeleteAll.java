/*
 * Supplies the reusable statement that empties liveCat_table; LiveCatDaoImpl.deleteAll acquires
 * it, runs it in a transaction, then releases it.
 */
package com.rensavel.premium.database.livecat;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class LiveCatDeleteAll extends SharedSQLiteStatement {
    final LiveCatDaoImpl dao;

    LiveCatDeleteAll(LiveCatDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    public String createQuery() {
        return "DELETE from liveCat_table";
    }
}
