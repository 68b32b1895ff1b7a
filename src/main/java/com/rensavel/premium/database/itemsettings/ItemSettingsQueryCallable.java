/*
 * Runs a prepared select on the DAO's database and maps each cursor row to an ItemSettings object.
 * getByOrigin builds it and wraps it in a Single, so the query executes on whichever thread
 * subscribes, once per call.
 */
package com.rensavel.premium.database.itemsettings;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.rensavel.premium.model.ItemSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ItemSettingsQueryCallable implements Callable<List<ItemSettings>> {
    final RoomSQLiteQuery query;
    final ItemSettingsDaoImpl dao;

    ItemSettingsQueryCallable(ItemSettingsDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<ItemSettings> call() throws Exception {
        Cursor cursor = this.dao.database.query(this.query);
        try {
            // Column positions are looked up once by name. getColumnIndexOrThrow throws if the
            // result lacks any of the six columns.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int entityIdIndex = cursor.getColumnIndexOrThrow("entityId");
            int itemOrderIndex = cursor.getColumnIndexOrThrow("itemOrder");
            int favoriteIndex = cursor.getColumnIndexOrThrow("isFavorite");
            int lockedIndex = cursor.getColumnIndexOrThrow("isLocked");
            int originIndex = cursor.getColumnIndexOrThrow("origin");
            // Presized to the row count, so a query with no rows returns an empty list.
            List<ItemSettings> arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // isFavorite and isLocked are read as ints, and any nonzero value becomes true,
                // which matches the 1 or 0 written by the insert.
                ItemSettings itemSettings = new ItemSettings(cursor.getInt(idIndex), cursor.getString(entityIdIndex), cursor.getInt(itemOrderIndex), cursor.getInt(favoriteIndex) != 0, cursor.getInt(lockedIndex) != 0, cursor.getInt(originIndex));
                arrayList.add(itemSettings);
            }
            return arrayList;
        } finally {
            // The cursor is closed even when mapping throws. query.release() is called from finalize,
            // not here.
            cursor.close();
        }
    }

    // Releases the query once this callable is collected.
    @Override
    protected void finalize() {
        this.query.release();
    }
}
