package com.rensavel.premium.database.itemsettings;

import b.p.d_2;
import b.p.h_2;
import b.q.a.f_2;

import com.rensavel.premium.model.ItemSettings;

/**
 * Binds an ItemSettings into the six placeholders of the insert below, in the order of its column
 * list.
 */
class ItemSettingsInsertAdapter extends d_2<ItemSettings> {
    final ItemSettingsDaoImpl dao;

    ItemSettingsInsertAdapter(ItemSettingsDaoImpl dao, h_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void a(f_2 statement, ItemSettings itemSettings) {
        statement.a(1, (long) itemSettings.getId());
        // A null entity id is bound as NULL, not as an empty string.
        if (itemSettings.getEntityId() == null) {
            statement.a(2);
        } else {
            statement.a(2, itemSettings.getEntityId());
        }
        statement.a(3, (long) itemSettings.getItemOrder());
        // Booleans are stored as 1 or 0.
        statement.a(4, itemSettings.isFavorite() ? 1 : 0);
        statement.a(5, (long) (itemSettings.isLocked() ? 1 : 0));
        statement.a(6, (long) itemSettings.getOrigin());
    }

    // An id of 0 becomes NULL so that a new row id is assigned.
    @Override
    public String c() {
        // On a key conflict, the existing row is replaced instead of duplicated.
        return "INSERT OR REPLACE INTO `item_settings_table`(`id`,`entityId`,`itemOrder`,`isFavorite`,`isLocked`,`origin`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
