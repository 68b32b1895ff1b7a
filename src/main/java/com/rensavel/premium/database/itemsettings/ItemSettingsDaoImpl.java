/*
 * Implements the item settings DAO on a Room database with hand-written SQL. Reads go through
 * RoomSQLiteQuery objects: getByOrigin hands its query to a callable that runs only when the
 * returned Single is subscribed, while countEntries runs at once. Writes acquire a shared prepared
 * statement from the helpers built in the constructor, bind its placeholders by position, then
 * release it. upsert and upsertAll wrap the inherited count-then-write logic in an outer
 * transaction, so the per-call transactions nest inside it.
 */
package com.rensavel.premium.database.itemsettings;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensavel.premium.model.ItemSettings;

import io.reactivex.Single;

import java.util.List;

/**
 * Every write calls database.beginTransaction() first and database.endTransaction() in finally. database.setTransactionSuccessful() is reached only
 * when the work did not throw.
 */
public final class ItemSettingsDaoImpl extends ItemSettingsDao {
    /**
     * Package-visible because ItemSettingsQueryCallable runs its query through dao.database.
     */
    final RoomDatabase database;
    private final EntityInsertionAdapter insertAdapter;
    private final SharedSQLiteStatement updateStatusStatement;
    private final SharedSQLiteStatement updateOrderAndLockStatement;
    private final SharedSQLiteStatement deleteStatement;

    public ItemSettingsDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ItemSettingsInsertAdapter(this, database);
        this.updateStatusStatement = new ItemSettingsUpdateStatusQuery(this, database);
        this.updateOrderAndLockStatement = new ItemSettingsUpdateLockQuery(this, database);
        this.deleteStatement = new ItemSettingsDeleteQuery(this, database);
    }

    @Override
    Single<List<ItemSettings>> getByOrigin(int origin) {
        // The query is not released here, because the callable owns it from this point.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from item_settings_table where origin = ?", 1);
        query.bindLong(1, (long) origin);
        // Nothing is read until subscription, and each subscription runs the query again.
        return Single.fromCallable(new ItemSettingsQueryCallable(this, query));
    }

    @Override
    int countEntries(String entityId, int origin) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) from item_settings_table WHERE entityId = ? AND origin=?", 2);
        // A null id binds NULL, and entityId = NULL matches no row in SQL, so the count is 0 and
        // upsert takes the insert branch.
        if (entityId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, entityId);
        }
        query.bindLong(2, (long) origin);
        this.database.beginTransaction();
        try {
            Cursor cursor = this.database.query(query);
            try {
                // COUNT(*) yields exactly one row, so the 0 fallback applies only to a cursor with
                // no first row.
                int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                this.database.setTransactionSuccessful();
                return count;
            } finally {
                // The cursor is closed and the query released before endTransaction runs in the
                // outer finally, so the commit comes after this cleanup.
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    void updateOrderAndLock(int order, boolean locked, String entityId, int origin) {
        // The statement is acquired outside the try and released last in finally, which lets a
        // later acquire reuse it.
        SupportSQLiteStatement statement = this.updateOrderAndLockStatement.acquire();
        this.database.beginTransaction();
        try {
            // Indexes follow the SQL placeholders: 1 itemOrder, 2 isLocked, 3 origin, 4 EntityId.
            // A locked value of true binds 1.
            statement.bindLong(1, (long) order);
            statement.bindLong(2, locked ? 1 : 0);
            statement.bindLong(3, (long) origin);
            if (entityId == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entityId);
            }
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateOrderAndLockStatement.release(statement);
        }
    }

    @Override
    void updateStatus(int order, boolean favorite, boolean locked, String entityId, int origin) {
        SupportSQLiteStatement statement = this.updateStatusStatement.acquire();
        this.database.beginTransaction();
        // lockedFlag starts at 1 and drops to 0 when locked is false. For example, locked false
        // binds 0 at index 3.
        int lockedFlag = 1;
        try {
            statement.bindLong(1, (long) order);
            statement.bindLong(2, favorite ? 1 : 0);
            if (!locked) {
                lockedFlag = 0;
            }
            statement.bindLong(3, lockedFlag);
            // origin and the id fill the WHERE clause at indexes 4 and 5, after the three SET
            // values.
            statement.bindLong(4, (long) origin);
            if (entityId == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, entityId);
            }
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateStatusStatement.release(statement);
        }
    }

    @Override
    void insertItem(ItemSettings itemSettings) {
        this.database.beginTransaction();
        try {
            // The adapter binds the object and runs its INSERT OR REPLACE.
            this.insertAdapter.insert(itemSettings);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    void upsertAll(List<ItemSettings> list) {
        // The superclass loop runs between this beginTransaction() and endTransaction(), so every per-item count, update and
        // insert call happens inside it.
        this.database.beginTransaction();
        try {
            super.upsertAll(list);
            // Reached only if every item succeeded. An exception from any item skips this call, so
            // endTransaction rolls back the items already written.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    void upsert(ItemSettings itemSettings) {
        // The count and the following update or insert both run between this beginTransaction() and endTransaction().
        this.database.beginTransaction();
        try {
            super.upsert(itemSettings);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
