package com.rensavel.premium.database.itemsettings;

import b.p.h_2;
import b.p.l;

class ItemSettingsUpdateStatusQuery extends l {
    final ItemSettingsDaoImpl dao;

    ItemSettingsUpdateStatusQuery(ItemSettingsDaoImpl dao, h_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // Placeholders bind in order: item order, favorite, locked, origin, then entity id.
        return "UPDATE item_settings_table SET itemOrder=?, isFavorite =?, isLocked=? where origin = ? AND EntityId =?";
    }
}
