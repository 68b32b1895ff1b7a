/*
 * Hands out a SeriesDao for injection by resolving an AppDatabase from its provider and calling
 * DatabaseModule.provideSeriesDao with it. get() forwards to the static provideInstance, so every
 * call repeats the lookup and module call and nothing is cached. provideSeriesDao checks the
 * result with Preconditions.checkNotNull and throws when the module returns null.
 */
package com.rensavel.premium.injection;

import com.rensavel.premium.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SeriesDaoFactory implements Factory<com.rensavel.premium.database.series.SeriesDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public SeriesDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public com.rensavel.premium.database.series.SeriesDao get() {
    return provideInstance(module, databaseProvider);
  }

  /**
   * Only stores the arguments; the database is not requested until get() is called.
   */
  public static SeriesDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new SeriesDaoFactory(module, databaseProvider);
  }

  public static com.rensavel.premium.database.series.SeriesDao provideSeriesDao(
      DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(instance.provideSeriesDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static com.rensavel.premium.database.series.SeriesDao provideInstance(
      DatabaseModule instance, Provider<AppDatabase> databaseProvider) {
    return provideSeriesDao(instance, databaseProvider.get());
  }
}
