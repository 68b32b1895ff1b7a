/*
 * Produces a LiveCatDao for injection from an AppDatabase supplied by a provider, using
 * DatabaseModule.provideLiveCatDao. get() calls the static provideInstance, which first resolves
 * the database and then asks the module for the DAO. The static methods let the same steps run
 * without a factory object. A null result from the module becomes an exception rather than a
 * returned null.
 */
package com.rensavel.premium.injection;

import com.rensavel.premium.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveCatDaoFactory implements Factory<com.rensavel.premium.database.livecat.LiveCatDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public LiveCatDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public com.rensavel.premium.database.livecat.LiveCatDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static LiveCatDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new LiveCatDaoFactory(module, databaseProvider);
  }

  public static com.rensavel.premium.database.livecat.LiveCatDao provideLiveCatDao(
      DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(instance.provideLiveCatDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static com.rensavel.premium.database.livecat.LiveCatDao provideInstance(
      DatabaseModule instance, Provider<AppDatabase> databaseProvider) {
    // The provider is resolved here on each call, so this factory keeps no DAO of its own.
    return provideLiveCatDao(instance, databaseProvider.get());
  }
}
