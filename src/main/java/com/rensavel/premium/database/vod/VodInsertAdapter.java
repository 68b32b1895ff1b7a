package com.rensavel.premium.database.vod;

import b.p.d_2;
import b.p.h_2;
import b.q.a.f_2;

import com.rensavel.premium.model.Movie;

class VodInsertAdapter extends d_2<Movie> {
    final MovieDaoImpl db;

    VodInsertAdapter(MovieDaoImpl database, h_2 database2) {
        super(database2);
        this.db = database;
    }

    /**
     * A conflicting key replaces the existing row. nullif writes an id of 0 as NULL, e.g. id 0
     * binds NULL and id 42 binds 42.
     */
    public String c() {
        return "INSERT OR REPLACE INTO `vod_table`(`id`,`num`,`name`,`streamType`,`streamId`,`streamIcon`,`rating`,`rating5based`,`added`,`categoryId`,`containerExtension`,`customSid`,`directSource`,`favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Binds the 14 values in the column order of c(). Each null field binds SQL NULL. num and
     * streamId widen from Integer to long.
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
    }
}
