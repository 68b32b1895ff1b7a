package com.rensavel.premium.database;

import b.p.j;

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

	private volatile ItemSettingsDao liveStreamDao;
	private volatile LiveCatDao categoryDao;
	private volatile LiveDao itemDao;
	private volatile VodCategoryDao settingsDao;
	private volatile VodDao liveCategoryDao;
	private volatile SeriesCategoryDao seriesDao;
	private volatile SeriesDao vodCategoryDao;

	@Override
	protected b.q.a.c_2 a(b.p.a_2 config) {
		j callback = new j(
				config,
				new AppDatabaseOpenDelegate(this, 1),
				"1ce404b6ef2dbb42bd46977f4dda138a",
				"dc932331180af43c77a07b805a1fb2bd"
		);
		b.q.a.c_2.b_2.a_2 builder = b.q.a.c_2.b_2.a(config.b);
		builder.a(config.c);
		builder.a(callback);
		b.q.a.c_2.b_2 configuration = builder.a();
		return config.a.a(configuration);
	}

	@Override
	public void c() {
		super.a();
		b.q.a.b_2 writableDatabase = super.g().getWritableDatabase();
		try {
			super.b();
			writableDatabase.b("DELETE FROM `live_table`");
			writableDatabase.b("DELETE FROM `liveCat_table`");
			writableDatabase.b("DELETE FROM `vod_table`");
			writableDatabase.b("DELETE FROM `vodCat_table`");
			writableDatabase.b("DELETE FROM `series_table`");
			writableDatabase.b("DELETE FROM `seriesCat_table`");
			writableDatabase.b("DELETE FROM `item_settings_table`");
			super.k();
		} finally {
			super.e();
			writableDatabase.d("PRAGMA wal_checkpoint(FULL)").close();
			if (!writableDatabase.r()) {
				writableDatabase.b("VACUUM");
			}
		}
	}

	@Override
	protected b.p.f_2 d() {
		return new b.p.f_2(this, "live_table", "liveCat_table", "vod_table", "vodCat_table", "series_table", "seriesCat_table", "item_settings_table");
	}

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
