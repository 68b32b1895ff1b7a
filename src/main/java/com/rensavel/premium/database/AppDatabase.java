/*
 * Provides one Room database for the whole process and declares the DAO accessors that Room
 * implements. getInstance creates the database through buildDatabase on first use and returns the
 * same object on every later call.
 */
package com.rensavel.premium.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.rensavel.premium.database.itemsettings.ItemSettingsDao;
import com.rensavel.premium.database.live.LiveDao;
import com.rensavel.premium.database.livecat.LiveCatDao;
import com.rensavel.premium.database.packages.VodCategoryDao;
import com.rensavel.premium.database.series.SeriesDao;
import com.rensavel.premium.database.seriescategory.SeriesCategoryDao;
import com.rensavel.premium.database.vod.VodDao;

public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                // The second check inside the lock stops two threads that both saw null from
                // building two databases. Volatile makes the finished instance visible to readers
                // outside the lock.
                if (instance == null) {
                    instance = buildDatabase(context);
                }
            }
        }
        return instance;
    }

    private static AppDatabase buildDatabase(Context context) {
		RoomDatabase.Builder builder = Room.databaseBuilder(context, AppDatabase.class,
                "apx2_db");
		// Lets DAO calls run on the main thread without Room throwing.
		builder.allowMainThreadQueries();
		return (AppDatabase) builder.build();
    }

    public abstract ItemSettingsDao liveStreamDao();

    public abstract LiveCatDao categoryDao();

    public abstract LiveDao itemDao();

    public abstract VodCategoryDao settingsDao();

    public abstract VodDao liveCategoryDao();

    public abstract SeriesCategoryDao seriesDao();

    public abstract SeriesDao vodCategoryDao();
}
