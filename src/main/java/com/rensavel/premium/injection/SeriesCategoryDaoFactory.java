/*
 * Hands out a SeriesCategoryDao for injection, obtained from
 * DatabaseModule.provideSeriesCategoryDao with an AppDatabase taken from a provider. get()
 * delegates to the static provideInstance, which resolves the provider each time and then calls
 * provideSeriesCategoryDao. That method passes the module's result through
 * Preconditions.checkNotNull, so a null DAO throws with the shown message.
 */
package com.rensavel.premium.injection;

import com.rensavel.premium.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SeriesCategoryDaoFactory implements Factory<com.rensavel.premium.database.seriescategory.SeriesCategoryDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public SeriesCategoryDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public com.rensavel.premium.database.seriescategory.SeriesCategoryDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static SeriesCategoryDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new SeriesCategoryDaoFactory(module, databaseProvider);
  }

  public static com.rensavel.premium.database.seriescategory.SeriesCategoryDao provideSeriesCategoryDao(
      DatabaseModule instance, AppDatabase database) {
    // Throwing here keeps a null DAO from being injected silently and failing later at first use.
    return Preconditions.checkNotNull(instance.provideSeriesCategoryDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static com.rensavel.premium.database.seriescategory.SeriesCategoryDao provideInstance(
      DatabaseModule instance, Provider<AppDatabase> databaseProvider) {
    return provideSeriesCategoryDao(instance, databaseProvider.get());
  }
}
