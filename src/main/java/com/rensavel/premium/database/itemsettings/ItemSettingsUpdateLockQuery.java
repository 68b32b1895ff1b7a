package com.rensavel.premium.database.itemsettings;

import b.p.h_2;
import b.p.l;

class ItemSettingsUpdateLockQuery extends l {
    final ItemSettingsDaoImpl dao;

    ItemSettingsUpdateLockQuery(ItemSettingsDaoImpl dao, h_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // Binds item order, locked, origin, then entity id. The favorite column is left unchanged.
        return "UPDATE item_settings_table SET itemOrder=?, isLocked=? where origin = ? AND EntityId =?";
    }
}
