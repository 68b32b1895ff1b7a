package com.rensavel.premium.database.vod;

import b.p.c_2;
import b.p.h_2;
import b.q.a.f_2;

import com.rensavel.premium.model.Movie;

class VodUpdateAdapter extends c_2<Movie> {
    final MovieDaoImpl db;

    VodUpdateAdapter(MovieDaoImpl database, h_2 database2) {
        super(database2);
        this.db = database;
    }

    /**
     * id is both set by ? 1 and matched by ? 15, so the row keeps its id. OR REPLACE drops any
     * other row that the update collides with.
     */
    public String c() {
        return "UPDATE OR REPLACE `vod_table` SET `id` = ?,`num` = ?,`name` = ?,`streamType` = ?,`streamId` = ?,`streamIcon` = ?,`rating` = ?,`rating5based` = ?,`added` = ?,`categoryId` = ?,`containerExtension` = ?,`customSid` = ?,`directSource` = ?,`favorite` = ? WHERE `id` = ?";
    }

    /**
     * Binding order must follow c(): 14 column values, then the id again for the WHERE clause.
     * Null fields bind SQL NULL.
     */
    public void a(f_2 statement, Movie value) {
        int _tmp;
        statement.a(1, (long) value.getId());
        if (value.getNum() == null) {
            statement.a(2);
        } else {
            statement.a(2, (long) value.getNum().intValue());
        }
        if (value.getName() == null) {
            statement.a(3);
        } else {
            statement.a(3, value.getName());
        }
        if (value.getStreamType() == null) {
            statement.a(4);
        } else {
            statement.a(4, value.getStreamType());
        }
        if (value.getStreamId() == null) {
            statement.a(5);
        } else {
            statement.a(5, (long) value.getStreamId().intValue());
        }
        if (value.getStreamIcon() == null) {
            statement.a(6);
        } else {
            statement.a(6, value.getStreamIcon());
        }
        if (value.getRating() == null) {
            statement.a(7);
        } else {
            statement.a(7, value.getRating());
        }
        if (value.getRating5based() == null) {
            statement.a(8);
        } else {
            statement.a(8, value.getRating5based());
        }
        if (value.getAdded() == null) {
            statement.a(9);
        } else {
            statement.a(9, value.getAdded());
        }
        if (value.getCategoryId() == null) {
            statement.a(10);
        } else {
            statement.a(10, value.getCategoryId());
        }
        if (value.getContainerExtension() == null) {
            statement.a(11);
        } else {
            statement.a(11, value.getContainerExtension());
        }
        if (value.getCustomSid() == null) {
            statement.a(12);
        } else {
            statement.a(12, value.getCustomSid());
        }
        if (value.getDirectSource() == null) {
            statement.a(13);
        } else {
            statement.a(13, value.getDirectSource());
        }
        // favorite is stored as 1 or 0.
        if (value.isFavorite()) {
            _tmp = 1;
        } else {
            _tmp = 0;
        }
        statement.a(14, (long) _tmp);
        statement.a(15, (long) value.getId());
    }
}
