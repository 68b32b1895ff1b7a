package com.rensavel.premium.database.live;

import b.p.c_2;
import b.p.h_2;
import b.q.a.f_2;

import com.rensavel.premium.model.Channel;

/**
 * Binds a Channel into the UPDATE below. Its fifteen column values go first, then its id again at
 * 16 for the WHERE clause.
 */
class LiveUpdateAdapter extends c_2<Channel> {
    final LiveStreamDaoImpl dao;

    LiveUpdateAdapter(LiveStreamDaoImpl dao, h_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void a(f_2 statement, Channel channel) {
        // The id is set to the same value it is matched on, so the key does not change.
        statement.a(1, (long) channel.getId());
        if (channel.getNum() == null) {
            statement.a(2);
        } else {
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
        // Booleans bind as 1 or 0, matching how the callables read them back.
        statement.a(14, (long) (channel.isFavorite() ? 1 : 0));
        statement.a(15, (long) (channel.isLocked() ? 1 : 0));
        // Placeholder 16 selects the row. An id with no row updates nothing.
        statement.a(16, (long) channel.getId());
    }

    @Override
    public String c() {
        // With OR REPLACE, a constraint conflict during the update removes the conflicting row
        // instead of failing.
        return "UPDATE OR REPLACE `live_table` SET `id` = ?,`num` = ?,`name` = ?,`streamType` " +
                "= ?,`streamId` = ?,`streamIcon` = ?,`epgChannelId` = ?,`added` = ?,`categoryId`" +
                " = ?,`customSid` = ?,`tvArchive` = ?,`directSource` = ?,`tvArchiveDuration` = ?," +
                "`favorite` = ?,`locked` = ? WHERE `id` = ?";
    }
}
