/*
 * Maps a Channel onto a prepared UPDATE OR REPLACE of live_table that rewrites every column of the
 * row whose id matches. Room's update adapter calls bind and then executes the statement.
 * Positions 1 to 15 set the columns in list order, and position 16 selects the row.
 */
package com.rensavel.premium.database.live;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensavel.premium.model.Channel;

class LiveUpdateAdapter extends EntityDeletionOrUpdateAdapter<Channel> {
    final LiveStreamDaoImpl dao;

    LiveUpdateAdapter(LiveStreamDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Channel channel) {
        // The id fills both the SET at position 1 and the WHERE at position 16, so the row keeps
        // its id. Unlike the insert, 0 is not turned into NULL, so id 0 matches only a row with id
        // 0.
        statement.bindLong(1, (long) channel.getId());
        // Nullable fields bind NULL when absent, so an update clears any column whose getter
        // returns null instead of keeping the stored value.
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
        // Flags are stored as 1 or 0, as in the insert.
        statement.bindLong(14, (long) (channel.isFavorite() ? 1 : 0));
        statement.bindLong(15, (long) (channel.isLocked() ? 1 : 0));
        // Position 16 is the WHERE id, so a channel whose id matches no row changes nothing.
        statement.bindLong(16, (long) channel.getId());
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, if the new values break a unique constraint, the conflicting row is
        // deleted and this update goes ahead.
        return "UPDATE OR REPLACE `live_table` SET `id` = ?,`num` = ?,`name` = ?,`streamType` " +
                "= ?,`streamId` = ?,`streamIcon` = ?,`epgChannelId` = ?,`added` = ?,`categoryId`" +
                " = ?,`customSid` = ?,`tvArchive` = ?,`directSource` = ?,`tvArchiveDuration` = ?," +
                "`favorite` = ?,`locked` = ? WHERE `id` = ?";
    }
}
