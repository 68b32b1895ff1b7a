/*
 * Supplies the SQL that empties seriesCat_table; SeriesCategoryDaoImpl.deleteAll acquires this
 * shared statement, runs it and hands it back.
 */
package com.rensavel.premium.database.seriescategory;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class SeriesCategoryDeleteStatement extends SharedSQLiteStatement {
    final SeriesCategoryDaoImpl dao;


    SeriesCategoryDeleteStatement(SeriesCategoryDaoImpl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }


    @Override
    public String createQuery() {
        // There is no WHERE clause, so every row is removed.
        return "DELETE from seriesCat_table";
    }
}
