/*
 * Runs a prepared query and maps each cursor row to a LiveCategory; LiveCatDaoImpl.getAll wraps it
 * with Single.fromCallable, so every subscription runs call() again on the same statement.
 */
package com.rensavel.premium.database.livecat;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.rensavel.premium.model.LiveCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class LiveCatQueryCallable implements Callable<List<LiveCategory>> {
    final LiveCatDaoImpl dao;
    final RoomSQLiteQuery statement;

    LiveCatQueryCallable(LiveCatDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * The statement goes back to Room's pool only when this callable is garbage-collected, never
     * after a call, so repeated calls can reuse it.
     */
    protected void finalize() {
        this.statement.release();
    }

    public List<LiveCategory> call() throws Exception {
        Cursor cursor = this.dao.database.query(this.statement);
        try {
            // Indexes are found by name once per call, so column order does not matter; a missing
            // column throws.
            int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfCategoryId = cursor.getColumnIndexOrThrow("categoryId");
            int _cursorIndexOfCategoryName = cursor.getColumnIndexOrThrow("categoryName");
            int _cursorIndexOfParentId = cursor.getColumnIndexOrThrow("parentId");
            int _cursorIndexOfLocked = cursor.getColumnIndexOrThrow("locked");
            int _cursorIndexOfOrderId = cursor.getColumnIndexOrThrow("orderId");
            List<LiveCategory> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int _tmpId;
                Integer _tmpParentId;
                String _tmpCategoryId;
                String _tmpCategoryName;
                boolean _tmpLocked;
                int _tmpOrderId;
                _tmpId = cursor.getInt(_cursorIndexOfId);
                _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
                _tmpCategoryName = cursor.getString(_cursorIndexOfCategoryName);
                // isNull is checked first so a NULL parentId stays null instead of reading as a
                // number.
                if (cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = cursor.getInt(_cursorIndexOfParentId);
                }
                // Any non-zero stored value reads as locked, e.g. 1 gives true and 0 gives false.
                _tmpLocked = cursor.getInt(_cursorIndexOfLocked) != 0;
                _tmpOrderId = cursor.getInt(_cursorIndexOfOrderId);
                result.add(new LiveCategory(_tmpId, _tmpCategoryId, _tmpCategoryName, _tmpParentId, _tmpLocked, _tmpOrderId));
            }

            List<LiveCategory> list = result;
            return list;
        } finally {
            // The cursor is closed even when mapping throws.
            cursor.close();
        }
    }
}
