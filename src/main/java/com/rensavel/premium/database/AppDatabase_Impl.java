/*
 * Implements AppDatabase for Room. It supplies the open helper that creates and checks the SQLite
 * file, the invalidation tracker over seven tables, a transactional wipe of all tables, and DAO
 * implementations that are created lazily. Each DAO is built once per database on its first
 * request and then reused.
 */
package com.rensavel.premium.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.rensavel.premium.database.itemsettings.ItemSettingsDao;
import com.rensavel.premium.database.itemsettings.ItemSettingsDaoImpl;
import com.rensavel.premium.database.live.LiveDao;
import com.rensavel.premium.database.live.LiveStreamDaoImpl;
import com.rensavel.premium.database.livecat.LiveCatDao;
import com.rensavel.premium.database.livecat.LiveCatDaoImpl;
import com.rensavel.premium.database.packages.VodCategoryDao;
import com.rensavel.premium.database.packages.VodCategoryDaoImpl;
import com.rensavel.premium.database.series.SeriesDao;
import com.rensavel.premium.database.series.SeriesDaoImpl;
import com.rensavel.premium.database.seriescategory.SeriesCategoryDao;
import com.rensavel.premium.database.seriescategory.SeriesCategoryDaoImpl;
import com.rensavel.premium.database.vod.MovieDaoImpl;
import com.rensavel.premium.database.vod.VodDao;

public final class AppDatabase_Impl extends AppDatabase {

	/**
	 * These fields hold the DAOs once created; volatile lets the unlocked first read in each
	 * accessor see a fully built object.
	 */
	private volatile ItemSettingsDao liveStreamDao;
	private volatile LiveCatDao categoryDao;
	private volatile LiveDao itemDao;
	private volatile VodCategoryDao settingsDao;
	private volatile VodDao liveCategoryDao;
	private volatile SeriesCategoryDao seriesDao;
	private volatile SeriesDao vodCategoryDao;

	@Override
	protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
		// Room's open helper wraps AppDatabaseOpenDelegate, which receives this database and 1. It
		// runs Room's create, upgrade and schema checks when the file is opened.
		RoomOpenHelper callback = new RoomOpenHelper(
				config,
				new AppDatabaseOpenDelegate(this, 1),
				"1ce404b6ef2dbb42bd46977f4dda138a",
				"dc932331180af43c77a07b805a1fb2bd"
		);
		// The SQLite helper takes the configured database name and the Room callback, and is
		// produced by whichever factory the configuration carries.
		SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
		builder.name(config.name);
		builder.callback(callback);
		SupportSQLiteOpenHelper.Configuration configuration = builder.build();
		return config.sqliteOpenHelperFactory.create(configuration);
	}

	@Override
	public void clearAllTables() {
		// Throws when called on the main thread, so a wipe must run on a background thread.
		super.assertNotMainThread();
		SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
		try {
			// All seven deletes share one transaction: if any of them throws, endTransaction runs
			// without the success mark and none of the deletes is kept.
			super.beginTransaction();
			writableDatabase.execSQL("DELETE FROM `live_table`");
			writableDatabase.execSQL("DELETE FROM `liveCat_table`");
			writableDatabase.execSQL("DELETE FROM `vod_table`");
			writableDatabase.execSQL("DELETE FROM `vodCat_table`");
			writableDatabase.execSQL("DELETE FROM `series_table`");
			writableDatabase.execSQL("DELETE FROM `seriesCat_table`");
			writableDatabase.execSQL("DELETE FROM `item_settings_table`");
			super.setTransactionSuccessful();
		} finally {
			super.endTransaction();
			// After the transaction ends, a full WAL checkpoint copies logged changes into the
			// main file; the returned cursor is closed at once.
			writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
			// SQLite rejects VACUUM inside an open transaction. It therefore runs only when no
			// outer transaction is still active, which is not the case when this call was nested
			// inside another transaction.
			if (!writableDatabase.inTransaction()) {
				writableDatabase.execSQL("VACUUM");
			}
		}
	}

	@Override
	protected InvalidationTracker createInvalidationTracker() {
		// Observers of queries on these seven tables are notified when a write changes them; a
		// table left out here would never trigger a refresh.
		return new InvalidationTracker(this, "live_table", "liveCat_table", "vod_table", "vodCat_table", "series_table", "seriesCat_table", "item_settings_table");
	}

	/**
	 * Uses double-checked lazy creation: the unlocked read returns an existing DAO quickly, and
	 * the recheck under the lock ensures two threads never build two. The accessors below follow
	 * the same pattern.
	 */
	@Override
	public ItemSettingsDao liveStreamDao() {
		if (liveStreamDao != null) {
			return liveStreamDao;
		} else {
			synchronized (this) {
				if (liveStreamDao == null) {
					liveStreamDao = new ItemSettingsDaoImpl(this);
				}
				return liveStreamDao;
			}
		}
	}

	@Override
	public LiveCatDao categoryDao() {
		if (categoryDao != null) {
			return categoryDao;
		} else {
			synchronized (this) {
				if (categoryDao == null) {
					categoryDao = new LiveCatDaoImpl(this);
				}
				return categoryDao;
			}
		}
	}

	@Override
	public LiveDao itemDao() {
		if (itemDao != null) {
			return itemDao;
		} else {
			synchronized (this) {
				if (itemDao == null) {
					itemDao = new LiveStreamDaoImpl(this);
				}
				return itemDao;
			}
		}
	}

	@Override
	public VodCategoryDao settingsDao() {
		if (settingsDao != null) {
			return settingsDao;
		} else {
			synchronized (this) {
				if (settingsDao == null) {
					settingsDao = new VodCategoryDaoImpl(this);
				}
				return settingsDao;
			}
		}
	}

	@Override
	public VodDao liveCategoryDao() {
		if (liveCategoryDao != null) {
			return liveCategoryDao;
		} else {
			synchronized (this) {
				if (liveCategoryDao == null) {
					liveCategoryDao = new MovieDaoImpl(this);
				}
				return liveCategoryDao;
			}
		}
	}

	@Override
	public SeriesCategoryDao seriesDao() {
		if (seriesDao != null) {
			return seriesDao;
		} else {
			synchronized (this) {
				if (seriesDao == null) {
					seriesDao = new SeriesCategoryDaoImpl(this);
				}
				return seriesDao;
			}
		}
	}

	@Override
	public SeriesDao vodCategoryDao() {
		if (vodCategoryDao != null) {
			return vodCategoryDao;
		} else {
			synchronized (this) {
				if (vodCategoryDao == null) {
					vodCategoryDao = new SeriesDaoImpl(this);
				}
				return vodCategoryDao;
			}
		}
	}
}
