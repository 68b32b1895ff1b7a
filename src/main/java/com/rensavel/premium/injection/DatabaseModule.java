/*
 * Supplies the AppDatabase and its DAOs to the injection factories in this package.
 * provideAppDatabase obtains the database from AppDatabase.getInstance using the Application.
 * Every DAO method takes that database as its argument and returns what one of its accessor
 * methods gives back, so a database must exist before any DAO can be produced.
 */
package com.rensavel.premium.injection;

import android.app.Application;

import com.rensavel.premium.database.AppDatabase;

public class DatabaseModule {

    public AppDatabase provideAppDatabase(Application application) {
        return AppDatabase.getInstance(application);
    }

    /**
     * These DAO methods are package-private, so only code in this package, such as the DAO
     * factories, can call them; none keeps state between calls.
     */
    com.rensavel.premium.database.itemsettings.ItemSettingsDao provideItemSettingsDao(AppDatabase database) {
        return database.liveStreamDao();
    }

    com.rensavel.premium.database.livecat.LiveCatDao provideLiveCatDao(AppDatabase database) {
        return database.categoryDao();
    }

    com.rensavel.premium.database.live.LiveDao provideLiveDao(AppDatabase database) {
        return database.itemDao();
    }

    com.rensavel.premium.database.packages.VodCategoryDao provideVodCategoryDao(AppDatabase database) {
        return database.settingsDao();
    }

    com.rensavel.premium.database.vod.VodDao provideVodDao(AppDatabase database) {
        return database.liveCategoryDao();
    }

    com.rensavel.premium.database.seriescategory.SeriesCategoryDao provideSeriesCategoryDao(AppDatabase database) {
        return database.seriesDao();
    }

    com.rensavel.premium.database.series.SeriesDao provideSeriesDao(AppDatabase database) {
        return database.vodCategoryDao();
    }
}
