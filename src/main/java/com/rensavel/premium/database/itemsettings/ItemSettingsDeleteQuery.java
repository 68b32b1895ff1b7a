/*
 * Supplies the SQL for a shared prepared DELETE that removes settings rows matching an origin and
 * an entity id, bound in that order as parameters 1 and 2.
 */
package com.rensavel.premium.database.itemsettings;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ItemSettingsDeleteQuery extends SharedSQLiteStatement {
    final ItemSettingsDaoImpl dao;

    ItemSettingsDeleteQuery(ItemSettingsDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE from item_settings_table where origin = ? AND EntityId =?";
    }
}
