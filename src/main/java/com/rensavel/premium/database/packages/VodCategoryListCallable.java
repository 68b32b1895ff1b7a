/*
 * Reads the rows of a prepared query into a list of MovieCategory, serving as a Callable. Each
 * call runs the query on the DAO's database, maps every row in cursor order and closes the cursor.
 * The query object is released only in finalize(), so it stays usable for repeated calls.
 */
package com.rensavel.premium.database.packages;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.rensavel.premium.model.MovieCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class VodCategoryListCallable implements Callable<List<MovieCategory>> {
  VodCategoryListCallable(final VodCategoryDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<MovieCategory> call() throws Exception {
    final Cursor _cursor = dao.database.query(statement);
    try {
      // Column positions are looked up once by name before the loop; a result missing any of these
      // columns throws rather than reading the wrong column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
      final List<MovieCategory> _result = new ArrayList<MovieCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MovieCategory _item;
        final int id;
        id = _cursor.getInt(_cursorIndexOfId);
        final String categoryId;
        categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String categoryName;
        categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        final Integer parentId;
        // parentId is checked for NULL first, so a row without a parent gives a null Integer
        // rather than a number.
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          parentId = null;
        } else {
          parentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        _item = new MovieCategory(id,categoryId,categoryName,parentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed on every path.
      _cursor.close();
    }
  }

  // Releases the query once this callable is collected.
  @Override
  protected void finalize() {
    statement.release();
  }

  final VodCategoryDaoImpl dao;
  final RoomSQLiteQuery statement;

}
