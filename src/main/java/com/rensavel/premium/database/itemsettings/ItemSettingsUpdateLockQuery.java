/*
 * Supplies the SQL for a shared prepared update that sets the order and lock of rows matching an
 * origin and entity id; the placeholders run itemOrder, isLocked, origin, EntityId.
 */
package com.rensavel.premium.database.itemsettings;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ItemSettingsUpdateLockQuery extends SharedSQLiteStatement {
    final ItemSettingsDaoImpl dao;

    ItemSettingsUpdateLockQuery(ItemSettingsDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "UPDATE item_settings_table SET itemOrder=?, isLocked=? where origin = ? AND EntityId =?";
    }
}
