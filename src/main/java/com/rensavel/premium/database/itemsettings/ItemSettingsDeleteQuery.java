package com.rensavel.premium.database.itemsettings;

import b.p.h_2;
import b.p.l;

class ItemSettingsDeleteQuery extends l {
    final ItemSettingsDaoImpl dao;

    ItemSettingsDeleteQuery(ItemSettingsDaoImpl dao, h_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // Origin is the first placeholder and entity id the second.
        return "DELETE from item_settings_table where origin = ? AND EntityId =?";
    }
}
