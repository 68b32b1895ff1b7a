/*
 * Binds a LiveCategory to an UPDATE that rewrites the stored row with the same id; LiveCatDaoImpl
 * constructs it alongside the insert adapter.
 */
package com.rensavel.premium.database.livecat;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensavel.premium.model.LiveCategory;

class LiveCatUpdateAdapter extends EntityDeletionOrUpdateAdapter<LiveCategory> {
    final LiveCatDaoImpl dao;

    LiveCatUpdateAdapter(LiveCatDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    public String createQuery() {
        // OR REPLACE removes any other row whose constraints the new values clash with; an id that
        // matches no row changes nothing.
        return "UPDATE OR REPLACE `liveCat_table` SET `id` = ?,`categoryId` = ?,`categoryName` = ?,`parentId` = ?,`locked` = ?,`orderId` = ? WHERE `id` = ?";
    }

    /**
     * Binding order must follow createQuery(): six column values, then the id again for the WHERE clause.
     */
    public void bind(SupportSQLiteStatement statement, LiveCategory value) {
        // Placeholder 1 sets id to the same value placeholder 7 matches, so the key never changes.
        statement.bindLong(1, (long) value.getId());
        if (value.getCategoryId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getCategoryName());
        }
        if (value.getParentId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, (long) value.getParentId().intValue());
        }
        // j starts at 1 and drops to 0 when unlocked, the same encoding the insert adapter writes.
        long j = 1;
        if (!value.isLocked()) {
            j = 0;
        }
        statement.bindLong(5, j);
        statement.bindLong(6, (long) value.getOrderId());
        statement.bindLong(7, (long) value.getId());
    }
}
