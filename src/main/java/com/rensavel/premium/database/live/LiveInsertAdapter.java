package com.rensavel.premium.database.live;

import b.p.d_2;
import b.p.h_2;
import b.q.a.f_2;

import com.rensavel.premium.model.Channel;

/**
 * Binds a Channel into the fifteen placeholders of the insert below, in column-list order.
 */
class LiveInsertAdapter extends d_2<Channel> {
    final LiveStreamDaoImpl dao;

    LiveInsertAdapter(LiveStreamDaoImpl dao, h_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void a(f_2 statement, Channel channel) {
        statement.a(1, (long) channel.getId());
        // Each nullable field binds as NULL when absent, so the column holds NULL rather than 0 or
        // an empty string.
        if (channel.getNum() == null) {
            statement.a(2);
        } else {
            // Integer fields are unboxed only after the null check, so a missing value cannot
            // throw here.
            statement.a(2, (long) channel.getNum().intValue());
        }
        if (channel.getName() == null) {
            statement.a(3);
        } else {
            statement.a(3, channel.getName());
        }
        if (channel.getStreamType() == null) {
            statement.a(4);
        } else {
            statement.a(4, channel.getStreamType());
        }
        if (channel.getStreamId() == null) {
            statement.a(5);
        } else {
            statement.a(5, (long) channel.getStreamId().intValue());
        }
        if (channel.getStreamIcon() == null) {
            statement.a(6);
        } else {
            statement.a(6, channel.getStreamIcon());
        }
        if (channel.getEpgChannelId() == null) {
            statement.a(7);
        } else {
            statement.a(7, channel.getEpgChannelId());
        }
        if (channel.getAdded() == null) {
            statement.a(8);
        } else {
            statement.a(8, channel.getAdded());
        }
        if (channel.getCategoryId() == null) {
            statement.a(9);
        } else {
            statement.a(9, channel.getCategoryId());
        }
        if (channel.getCustomSid() == null) {
            statement.a(10);
        } else {
            statement.a(10, channel.getCustomSid());
        }
        if (channel.getTvArchive() == null) {
            statement.a(11);
        } else {
            statement.a(11, (long) channel.getTvArchive().intValue());
        }
        if (channel.getDirectSource() == null) {
            statement.a(12);
        } else {
            statement.a(12, channel.getDirectSource());
        }
        if (channel.getTvArchiveDuration() == null) {
            statement.a(13);
        } else {
            statement.a(13, (long) channel.getTvArchiveDuration().intValue());
        }
        // locked starts at 1 and drops to 0 only when the channel is not locked. Favorite uses the
        // same 1 or 0 encoding.
        int locked = 1;
        statement.a(14, (long) (channel.isFavorite() ? 1 : 0));
        if (!channel.isLocked()) {
            locked = 0;
        }
        statement.a(15, (long) locked);
    }

    // An id of 0 becomes NULL so that a new row id is assigned.
    @Override
    public String c() {
        // A Channel whose nonzero id matches an existing row overwrites that whole row.
        return "INSERT OR REPLACE INTO `live_table`(`id`,`num`,`name`,`streamType`,`streamId`," +
                "`streamIcon`,`epgChannelId`,`added`,`categoryId`,`customSid`,`tvArchive`," +
                "`directSource`,`tvArchiveDuration`,`favorite`,`locked`) VALUES (nullif(?, 0),?," +
                "?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
