/*
 * Maps an ItemSettings object onto a prepared INSERT OR REPLACE into item_settings_table; Room's
 * insertion adapter calls bind on the statement built from createQuery before executing it.
 */
package com.rensavel.premium.database.itemsettings;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensavel.premium.model.ItemSettings;

class ItemSettingsInsertAdapter extends EntityInsertionAdapter<ItemSettings> {
    final ItemSettingsDaoImpl dao;

    ItemSettingsInsertAdapter(ItemSettingsDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ItemSettings itemSettings) {
        // Positions 1 to 6 follow the column list in createQuery: id, entityId, itemOrder,
        // isFavorite, isLocked, origin. Booleans are stored as 1 or 0.
        statement.bindLong(1, (long) itemSettings.getId());
        if (itemSettings.getEntityId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, itemSettings.getEntityId());
        }
        statement.bindLong(3, (long) itemSettings.getItemOrder());
        statement.bindLong(4, itemSettings.isFavorite() ? 1 : 0);
        statement.bindLong(5, (long) (itemSettings.isLocked() ? 1 : 0));
        statement.bindLong(6, (long) itemSettings.getOrigin());
    }

    // An id of 0 becomes NULL so that a new row id is assigned.
    @Override
    public String createQuery() {
        // On a unique-constraint conflict the existing row is removed and this one is written in
        // its place.
        return "INSERT OR REPLACE INTO `item_settings_table`(`id`,`entityId`,`itemOrder`,`isFavorite`,`isLocked`,`origin`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
