/*
 * Declares the storage operations for per-item settings rows keyed by entity id and origin, and
 * builds two upsert routines on them. Each upsert asks countEntries about the pair, then either
 * updates the existing row in place or inserts the object as a new row.
 */
package com.rensavel.premium.database.itemsettings;

import com.rensavel.premium.model.ItemSettings;

import io.reactivex.Single;

import java.util.List;

public abstract class ItemSettingsDao {

    abstract Single<List<ItemSettings>> getByOrigin(int origin);

    abstract int countEntries(String entityId, int origin);

    abstract void updateOrderAndLock(int order, boolean locked, String entityId, int origin);

    abstract void updateStatus(int order, boolean favorite, boolean locked, String entityId, int origin);

    abstract void insertItem(ItemSettings itemSettings);

    // Existing entries only get their order and lock state updated; new ones are inserted.
    void upsertAll(List<ItemSettings> list) {
        for (ItemSettings itemSettings : list) {
            if (countEntries(itemSettings.getEntityId(), itemSettings.getOrigin()) > 0) {
                updateOrderAndLock(itemSettings.getItemOrder(), itemSettings.isLocked(), itemSettings.getEntityId(), itemSettings.getOrigin());
            } else {
                insertItem(itemSettings);
            }
        }
    }

    /**
     * Unlike upsertAll, an existing row here also gets the favorite flag, because order, favorite
     * and lock are all passed to updateStatus.
     */
    void upsert(ItemSettings itemSettings) {
        if (countEntries(itemSettings.getEntityId(), itemSettings.getOrigin()) > 0) {
            updateStatus(itemSettings.getItemOrder(), itemSettings.isFavorite(), itemSettings.isLocked(), itemSettings.getEntityId(), itemSettings.getOrigin());
        } else {
            insertItem(itemSettings);
        }
    }
}
