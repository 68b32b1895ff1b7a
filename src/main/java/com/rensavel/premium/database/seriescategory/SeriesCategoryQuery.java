/*
 * Reads seriesCat_table rows into SeriesCategory objects when called.
 * SeriesCategoryDaoImpl.findAll wraps an instance, holding the id-ascending query, in
 * Single.fromCallable, so each subscription runs the query again and returns a new list. The
 * cursor is closed after every run, while the query is kept until finalize releases it.
 */
package com.rensavel.premium.database.seriescategory;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.rensavel.premium.model.SeriesCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class SeriesCategoryQuery implements Callable<List<SeriesCategory>> {
    final SeriesCategoryDaoImpl dao;
    final RoomSQLiteQuery statement;

    SeriesCategoryQuery(SeriesCategoryDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }


    @Override
    public List<SeriesCategory> call() throws Exception {
        Cursor cursor = dao.database.query(statement);
        try {
            // Indexes are looked up by name once, before iterating; a missing column throws, and
            // finally still closes the cursor.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int categoryIdIndex = cursor.getColumnIndexOrThrow("categoryId");
            int categoryNameIndex = cursor.getColumnIndexOrThrow("categoryName");
            int parentIdIndex = cursor.getColumnIndexOrThrow("parentId");
            List<SeriesCategory> categoryList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // parentId is boxed and left null for SQL NULL, matching the insertion adapter,
                // which binds NULL for a null parentId; id is read as a plain int.
                Integer parentId = null;
                int id = cursor.getInt(idIndex);
                String categoryId = cursor.getString(categoryIdIndex);
                String categoryName = cursor.getString(categoryNameIndex);
                if (!cursor.isNull(parentIdIndex)) {
                    parentId = cursor.getInt(parentIdIndex);
                }
                // The order is id, categoryId, categoryName, parentId; the two String arguments
                // could be swapped without any compile error.
                SeriesCategory category = new SeriesCategory(id, categoryId, categoryName, parentId);
                categoryList.add(category);
            }
            return categoryList;
        } finally {
            // Runs even when reading a row throws.
            cursor.close();
        }
    }

    // Releases the query when this callable is collected.
    @Override
    protected void finalize() {
        this.statement.release();
    }
}
