package com.rensavel.premium.database;

import android.content.Context;

import b.p.g_2;
import b.p.h_2;

import com.rensavel.premium.database.itemsettings.ItemSettingsDao;
import com.rensavel.premium.database.live.LiveDao;
import com.rensavel.premium.database.livecat.LiveCatDao;
import com.rensavel.premium.database.packages.VodCategoryDao;
import com.rensavel.premium.database.series.SeriesDao;
import com.rensavel.premium.database.seriescategory.SeriesCategoryDao;
import com.rensavel.premium.database.vod.VodDao;

public abstract class AppDatabase extends h_2 {

    private static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = buildDatabase(context);
                }
            }
        }
        return instance;
    }

    private static AppDatabase buildDatabase(Context context) {
		h_2.a_2 builder = g_2.a(context, AppDatabase.class,
                "apx2_db");
		builder.a();
		return (AppDatabase) builder.b();
    }

    public abstract ItemSettingsDao liveStreamDao();

    public abstract LiveCatDao categoryDao();

    public abstract LiveDao itemDao();

    public abstract VodCategoryDao settingsDao();

    public abstract VodDao liveCategoryDao();

    public abstract SeriesCategoryDao seriesDao();

    public abstract SeriesDao vodCategoryDao();
}
