/*
 * Room open-helper delegate that defines the database schema in SQL. createAllTables issues one
 * CREATE TABLE IF NOT EXISTS per entity, and dropAllTables removes the same seven tables. The
 * version passed to super is the schema version that RoomOpenHelper records with the database and
 * checks on open. Column types follow Room's mapping: Strings become TEXT, integers and booleans
 * become INTEGER, and the series rating5based becomes REAL.
 */
package com.rensavel.premium.database;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Creates the seven tables with the columns the DAOs read and write. Room's column names are the
 * model classes' field names.
 */
class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    AppDatabaseOpenDelegate(AppDatabase_Impl database, int version) {
        super(version);
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Every id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite never reuses the id of a
        // deleted row. The favorite and locked flags are INTEGER NOT NULL and hold 0 or 1, while
        // nullable numbers such as num stay plain INTEGER and may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `live_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER, `name` TEXT, `streamType` TEXT, `streamId` INTEGER, `streamIcon` TEXT, `epgChannelId` TEXT, `added` TEXT, `categoryId` TEXT, `customSid` TEXT, `tvArchive` INTEGER, `directSource` TEXT, `tvArchiveDuration` INTEGER, `favorite` INTEGER NOT NULL, `locked` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `liveCat_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT, `categoryName` TEXT, `parentId` INTEGER, `locked` INTEGER NOT NULL, `orderId` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vod_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER, `name` TEXT, `streamType` TEXT, `streamId` INTEGER, `streamIcon` TEXT, `rating` TEXT, `rating5based` TEXT, `added` TEXT, `categoryId` TEXT, `containerExtension` TEXT, `customSid` TEXT, `directSource` TEXT, `favorite` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vodCat_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT, `categoryName` TEXT, `parentId` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `series_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER, `name` TEXT, `seriesId` INTEGER, `cover` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `lastModified` TEXT, `rating` TEXT, `rating5based` REAL, `youtubeTrailer` TEXT, `episodeRunTime` TEXT, `categoryId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `seriesCat_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT, `categoryName` TEXT, `parentId` INTEGER)");
        // Unlike the content tables, item_settings_table makes the order and every flag NOT NULL,
        // so each settings row carries explicit values for them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `item_settings_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entityId` TEXT, `itemOrder` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `origin` INTEGER NOT NULL)");
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop run even when some tables were never created. The order does not
        // matter because no table declares a foreign key.
        db.execSQL("DROP TABLE IF EXISTS `live_table`");
        db.execSQL("DROP TABLE IF EXISTS `liveCat_table`");
        db.execSQL("DROP TABLE IF EXISTS `vod_table`");
        db.execSQL("DROP TABLE IF EXISTS `vodCat_table`");
        db.execSQL("DROP TABLE IF EXISTS `series_table`");
        db.execSQL("DROP TABLE IF EXISTS `seriesCat_table`");
        db.execSQL("DROP TABLE IF EXISTS `item_settings_table`");
    }

    // The schema has one version and no table is observed, so creating, opening and migrating
    // need nothing beyond createAllTables.
    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
    }

    @Override
    protected void validateMigration(SupportSQLiteDatabase db) {
    }
}
