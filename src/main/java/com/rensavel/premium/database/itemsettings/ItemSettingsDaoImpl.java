package com.rensavel.premium.database.itemsettings;

import android.database.Cursor;

import b.p.d_2;
import b.p.h_2;
import b.p.k;
import b.p.l;
import b.q.a.f_2;

import com.rensavel.premium.model.ItemSettings;

import io.reactivex.Single;

import java.util.List;

/**
 * Every write calls database.b() first and database.e() in finally. database.k() is reached only
 * when the work did not throw.
 */
public final class ItemSettingsDaoImpl extends ItemSettingsDao {
    final h_2 database;
    private final d_2 insertAdapter;
    private final l updateStatusStatement;
    private final l updateOrderAndLockStatement;
    private final l deleteStatement;

    public ItemSettingsDaoImpl(h_2 database) {
        this.database = database;
        this.insertAdapter = new ItemSettingsInsertAdapter(this, database);
        this.updateStatusStatement = new ItemSettingsUpdateStatusQuery(this, database);
        this.updateOrderAndLockStatement = new ItemSettingsUpdateLockQuery(this, database);
        this.deleteStatement = new ItemSettingsDeleteQuery(this, database);
    }

    @Override
    Single<List<ItemSettings>> getByOrigin(int origin) {
        k query = k.a("SELECT * from item_settings_table where origin = ?", 1);
        query.a(1, (long) origin);
        // The callable, not this method, reads and closes the cursor.
        return Single.fromCallable(new ItemSettingsQueryCallable(this, query));
    }

    @Override
    int countEntries(String entityId, int origin) {
        k query = k.a("SELECT COUNT(*) from item_settings_table WHERE entityId = ? AND origin=?", 2);
        // A null entity id binds NULL. Under '=' that matches no row, so the count is 0 and the
        // caller inserts.
        if (entityId == null) {
            query.a(1);
        } else {
            query.a(1, entityId);
        }
        query.a(2, (long) origin);
        this.database.b();
        try {
            Cursor cursor = this.database.a(query);
            try {
                // An empty cursor counts as zero.
                int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                this.database.k();
                return count;
            } finally {
                // Both the cursor and the query are released here, even on failure, so nothing is
                // left for a finalizer.
                cursor.close();
                query.b();
            }
        } finally {
            this.database.e();
        }
    }

    @Override
    void updateOrderAndLock(int order, boolean locked, String entityId, int origin) {
        f_2 statement = this.updateOrderAndLockStatement.a();
        this.database.b();
        try {
            // The bind order follows the UPDATE text: order, locked, origin, then entity id.
            statement.a(1, (long) order);
            statement.a(2, locked ? 1 : 0);
            statement.a(3, (long) origin);
            if (entityId == null) {
                statement.a(4);
            } else {
                statement.a(4, entityId);
            }
            statement.l();
            this.database.k();
        } finally {
            this.database.e();
            // The statement is handed back in finally, even if execution throws.
            this.updateOrderAndLockStatement.a(statement);
        }
    }

    @Override
    void updateStatus(int order, boolean favorite, boolean locked, String entityId, int origin) {
        f_2 statement = this.updateStatusStatement.a();
        this.database.b();
        // lockedFlag starts at 1 and drops to 0 only when locked is false.
        int lockedFlag = 1;
        try {
            // The bind order follows the UPDATE text: order, favorite, locked, origin, then entity
            // id.
            statement.a(1, (long) order);
            statement.a(2, favorite ? 1 : 0);
            if (!locked) {
                lockedFlag = 0;
            }
            statement.a(3, lockedFlag);
            statement.a(4, (long) origin);
            if (entityId == null) {
                statement.a(5);
            } else {
                statement.a(5, entityId);
            }
            statement.l();
            this.database.k();
        } finally {
            this.database.e();
            this.updateStatusStatement.a(statement);
        }
    }

    @Override
    void insertItem(ItemSettings itemSettings) {
        this.database.b();
        try {
            this.insertAdapter.a(itemSettings);
            this.database.k();
        } finally {
            this.database.e();
        }
    }

    @Override
    void upsertAll(List<ItemSettings> list) {
        // The superclass loop runs between this b() and e(), so every per-item count, update and
        // insert call happens inside it.
        this.database.b();
        try {
            super.upsertAll(list);
            this.database.k();
        } finally {
            this.database.e();
        }
    }

    @Override
    void upsert(ItemSettings itemSettings) {
        // The count and the following update or insert both run between this b() and e().
        this.database.b();
        try {
            super.upsert(itemSettings);
            this.database.k();
        } finally {
            this.database.e();
        }
    }
}
