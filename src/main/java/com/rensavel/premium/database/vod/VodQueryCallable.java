/*
 * Runs a prepared query and maps each cursor row to a Movie, returning them in cursor order as a
 * list; call() can run again on the same statement, which is only released on finalization.
 */
package com.rensavel.premium.database.vod;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.rensavel.premium.model.Movie;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class VodQueryCallable implements Callable<List<Movie>> {
    final MovieDaoImpl dao;
    final RoomSQLiteQuery statement;

    VodQueryCallable(MovieDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Returning the statement to Room's pool waits for garbage collection, so it stays valid for
     * every call() before then.
     */
    protected void finalize() {
        this.statement.release();
    }

    public List<Movie> call() throws Exception {
        // Reads through the database held by the owning MovieDaoImpl.
        Cursor _cursor = this.dao.db.query(this.statement);
        try {
            // Column indexes are resolved by name once per call; a result lacking any of these 14
            // columns throws before any row is read.
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
            int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            int _cursorIndexOfStreamType = _cursor.getColumnIndexOrThrow("streamType");
            int _cursorIndexOfStreamId = _cursor.getColumnIndexOrThrow("streamId");
            int _cursorIndexOfStreamIcon = _cursor.getColumnIndexOrThrow("streamIcon");
            int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
            int _cursorIndexOfRating5based = _cursor.getColumnIndexOrThrow("rating5based");
            int _cursorIndexOfAdded = _cursor.getColumnIndexOrThrow("added");
            int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
            int _cursorIndexOfContainerExtension = _cursor.getColumnIndexOrThrow("containerExtension");
            int _cursorIndexOfCustomSid = _cursor.getColumnIndexOrThrow("customSid");
            int _cursorIndexOfDirectSource = _cursor.getColumnIndexOrThrow("directSource");

            int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
            // Sized from the row count so the list need not grow; zero rows give an empty list,
            // not null.
            List<Movie> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Movie movie;
                Integer _tmpNum;
                Integer _tmpStreamId;
                String _tmpStreamIcon;
                String _tmpRating;
                String _tmpRating5based;
                String _tmpAdded;
                String _tmpCategoryId;
                String _tmpContainerExtension;
                String _tmpCustomSid;
                String _tmpDirectSource;
                boolean _tmpFavorite;
                // id has no isNull check, unlike num and streamId.
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                // num and streamId are nullable Integers; checking isNull first keeps a NULL
                // column null rather than a number.
                if (_cursor.isNull(_cursorIndexOfNum)) {
                    _tmpNum = null;
                } else {
                    _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                }
                // name and streamType are read without isNull checks, as are the other String
                // columns.
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                String _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                    _tmpStreamId = null;
                } else {
                    _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
                }
                _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                _tmpRating = _cursor.getString(_cursorIndexOfRating);
                _tmpRating5based = _cursor.getString(_cursorIndexOfRating5based);
                _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
                _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                // Any non-zero favorite reads as true, e.g. 1 gives true and 0 gives false.
                if (_cursor.getInt(_cursorIndexOfFavorite) != 0) {
                    _tmpFavorite = true;
                } else {
                    _tmpFavorite = false;
                }
                int i = _tmpId;
                // Arguments follow Movie's constructor order, which matches the column order the
                // insert adapter writes; swapping two String arguments would still compile but mix
                // fields.
                movie = new Movie(i, _tmpNum, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpRating, _tmpRating5based, _tmpAdded, _tmpCategoryId, _tmpContainerExtension, _tmpCustomSid, _tmpDirectSource, _tmpFavorite);
                _result.add(movie);
            }

            return _result;
        } finally {
            // The cursor is closed even when a read or constructor call throws.
            _cursor.close();
        }
    }
}
