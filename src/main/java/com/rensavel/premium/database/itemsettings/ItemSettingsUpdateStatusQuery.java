/*
 * Supplies the SQL for a shared prepared update that sets the order, favorite and lock of rows
 * matching an origin and entity id, with its placeholders in that order.
 */
package com.rensavel.premium.database.itemsettings;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ItemSettingsUpdateStatusQuery extends SharedSQLiteStatement {
    final ItemSettingsDaoImpl dao;

    ItemSettingsUpdateStatusQuery(ItemSettingsDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "UPDATE item_settings_table SET itemOrder=?, isFavorite =?, isLocked=? where origin = ? AND EntityId =?";
    }
}
