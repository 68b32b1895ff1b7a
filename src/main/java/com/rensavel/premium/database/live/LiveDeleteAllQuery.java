/*
 * Supplies the SQL for a shared prepared statement that takes no parameters and removes every row
 * of live_table.
 */
package com.rensavel.premium.database.live;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class LiveDeleteAllQuery extends SharedSQLiteStatement {
    final LiveStreamDaoImpl dao;

    LiveDeleteAllQuery(LiveStreamDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE from live_table";
    }
}
