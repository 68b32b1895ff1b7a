/*
 * Supplies a reusable statement that deletes every vod_table row, for a DAO to acquire, run and
 * release.
 */
package com.rensavel.premium.database.vod;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class VodDeleteAll extends SharedSQLiteStatement {
    final MovieDaoImpl dao;

    VodDeleteAll(MovieDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    public String createQuery() {
        return "DELETE from vod_table";
    }
}
