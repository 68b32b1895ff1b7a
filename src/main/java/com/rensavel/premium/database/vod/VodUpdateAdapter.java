/*
 * Binds a Movie to an UPDATE that rewrites all 14 columns of the vod_table row sharing its id.
 */
package com.rensavel.premium.database.vod;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensavel.premium.model.Movie;

class VodUpdateAdapter extends EntityDeletionOrUpdateAdapter<Movie> {
    final MovieDaoImpl dao;

    VodUpdateAdapter(MovieDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    public String createQuery() {
        // OR REPLACE lets the update proceed by removing any other row it would clash with on a
        // constraint; an id matching no row updates nothing.
        return "UPDATE OR REPLACE `vod_table` SET `id` = ?,`num` = ?,`name` = ?,`streamType` = ?,`streamId` = ?,`streamIcon` = ?,`rating` = ?,`rating5based` = ?,`added` = ?,`categoryId` = ?,`containerExtension` = ?,`customSid` = ?,`directSource` = ?,`favorite` = ? WHERE `id` = ?";
    }

    /**
     * Binding order must follow createQuery(): 14 column values, then the id again for the WHERE clause.
     * Null fields bind SQL NULL.
     */
    public void bind(SupportSQLiteStatement statement, Movie value) {
        // _tmp carries the favorite flag as 1 or 0.
        int _tmp;
        // Placeholder 1 writes the same id that placeholder 15 matches, so the key of an updated
        // row never changes.
        statement.bindLong(1, (long) value.getId());
        // The null check must precede intValue, which would throw on a null num.
        if (value.getNum() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, (long) value.getNum().intValue());
        }
        if (value.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getName());
        }
        if (value.getStreamType() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getStreamType());
        }
        if (value.getStreamId() == null) {
            statement.bindNull(5);
        } else {
            // streamId is unboxed then widened to long, e.g. 42 binds as 42L.
            statement.bindLong(5, (long) value.getStreamId().intValue());
        }
        if (value.getStreamIcon() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.getStreamIcon());
        }
        if (value.getRating() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.getRating());
        }
        // Ratings bind as text exactly as given, with no numeric parsing.
        if (value.getRating5based() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.getRating5based());
        }
        if (value.getAdded() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, value.getAdded());
        }
        if (value.getCategoryId() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, value.getCategoryId());
        }
        if (value.getContainerExtension() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, value.getContainerExtension());
        }
        if (value.getCustomSid() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, value.getCustomSid());
        }
        if (value.getDirectSource() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, value.getDirectSource());
        }
        // Same 1/0 encoding as the insert adapter, so VodQueryCallable reads it back alike.
        if (value.isFavorite()) {
            _tmp = 1;
        } else {
            _tmp = 0;
        }
        statement.bindLong(14, (long) _tmp);
        // Unlike the insert statement, the id has no nullif here, so an id of 0 matches only a row
        // stored with id 0.
        statement.bindLong(15, (long) value.getId());
    }
}
