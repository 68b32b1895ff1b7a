/*
 * Passes ItemSettings reads and writes straight to the DAO. Loading by origin returns the DAO's
 * Single unchanged, saving one item uses upsert, and saving a list uses upsertAll, which updates
 * only the order and lock of existing rows.
 */
package com.rensavel.premium.database.itemsettings;

import com.rensavel.premium.model.ItemSettings;

import io.reactivex.Single;

import java.util.List;

public class ItemSettingsRepository implements ItemSettingsSource {

    private final ItemSettingsDao dao;

    public ItemSettingsRepository(ItemSettingsDao dao) {
        this.dao = dao;
    }

    public Single<List<ItemSettings>> getItemsByOrigin(int origin) {
        return dao.getByOrigin(origin);
    }

    public void saveItem(ItemSettings itemSettings) {
        dao.upsert(itemSettings);
    }

    public void saveItems(List<ItemSettings> itemsSettings) {
        dao.upsertAll(itemsSettings);
    }
}
