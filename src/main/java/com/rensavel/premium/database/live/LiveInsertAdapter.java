/*
 * Maps a Channel onto a prepared INSERT OR REPLACE into live_table. Room's insertion adapter calls
 * bind on the statement built from createQuery, and bind fills the placeholders by position in the
 * same order as the column list. If the new row conflicts with an existing row under a unique
 * constraint, the old row is replaced.
 */
package com.rensavel.premium.database.live;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensavel.premium.model.Channel;

class LiveInsertAdapter extends EntityInsertionAdapter<Channel> {
    final LiveStreamDaoImpl dao;

    LiveInsertAdapter(LiveStreamDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Channel channel) {
        statement.bindLong(1, (long) channel.getId());
        // Each nullable boxed field is checked first and bound as NULL when absent. Numeric fields
        // are unboxed with intValue and widened to long.
        if (channel.getNum() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, (long) channel.getNum().intValue());
        }
        if (channel.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, channel.getName());
        }
        if (channel.getStreamType() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, channel.getStreamType());
        }
        if (channel.getStreamId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, (long) channel.getStreamId().intValue());
        }
        if (channel.getStreamIcon() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, channel.getStreamIcon());
        }
        if (channel.getEpgChannelId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, channel.getEpgChannelId());
        }
        if (channel.getAdded() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, channel.getAdded());
        }
        if (channel.getCategoryId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, channel.getCategoryId());
        }
        if (channel.getCustomSid() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, channel.getCustomSid());
        }
        // tvArchive and tvArchiveDuration are integers at positions 11 and 13, with directSource
        // bound as text between them.
        if (channel.getTvArchive() == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, (long) channel.getTvArchive().intValue());
        }
        if (channel.getDirectSource() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, channel.getDirectSource());
        }
        if (channel.getTvArchiveDuration() == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, (long) channel.getTvArchiveDuration().intValue());
        }
        // locked starts at 1 and becomes 0 when the channel is not locked. Favorite at position 14
        // is bound directly as 1 or 0.
        int locked = 1;
        statement.bindLong(14, (long) (channel.isFavorite() ? 1 : 0));
        if (!channel.isLocked()) {
            locked = 0;
        }
        // Position 15 is the last placeholder, so each of the fifteen gets a value.
        statement.bindLong(15, (long) locked);
    }

    // An id of 0 becomes NULL so that a new row id is assigned.
    @Override
    public String createQuery() {
        // Fifteen placeholders: the first is wrapped in nullif, and the rest are plain.
        return "INSERT OR REPLACE INTO `live_table`(`id`,`num`,`name`,`streamType`,`streamId`," +
                "`streamIcon`,`epgChannelId`,`added`,`categoryId`,`customSid`,`tvArchive`," +
                "`directSource`,`tvArchiveDuration`,`favorite`,`locked`) VALUES (nullif(?, 0),?," +
                "?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
