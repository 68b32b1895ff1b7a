/*
 * Produces a LiveDao for injection by resolving an AppDatabase from its provider and passing it to
 * DatabaseModule.provideLiveDao. get() runs through the static provideInstance on every call, so
 * no DAO is held between calls. provideLiveDao wraps the module call in
 * Preconditions.checkNotNull, so a null DAO throws instead of reaching the code being injected.
 */
package com.rensavel.premium.injection;

import com.rensavel.premium.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveDaoFactory implements Factory<com.rensavel.premium.database.live.LiveDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public LiveDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public com.rensavel.premium.database.live.LiveDao get() {
    return provideInstance(module, databaseProvider);
  }

  /**
   * Only stores the two arguments; the provider is not asked for a database until get() runs.
   */
  public static LiveDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new LiveDaoFactory(module, databaseProvider);
  }

  public static com.rensavel.premium.database.live.LiveDao provideLiveDao(DatabaseModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNull(instance.provideLiveDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static com.rensavel.premium.database.live.LiveDao provideInstance(
      DatabaseModule instance, Provider<AppDatabase> databaseProvider) {
    return provideLiveDao(instance, databaseProvider.get());
  }
}
