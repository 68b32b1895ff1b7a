/*
 * Supplies a VodDao for injection, taking an AppDatabase from its provider and passing it to
 * DatabaseModule.provideVodDao. get() delegates to the static provideInstance, which resolves the
 * provider on every call. provideVodDao runs the module result through Preconditions.checkNotNull,
 * so a null DAO throws instead of being returned.
 */
package com.rensavel.premium.injection;

import com.rensavel.premium.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VodDaoFactory implements Factory<com.rensavel.premium.database.vod.VodDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public VodDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public com.rensavel.premium.database.vod.VodDao get() {
    return provideInstance(module, databaseProvider);
  }

  /**
   * Only stores the arguments; no database or DAO is obtained until get() runs.
   */
  public static VodDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new VodDaoFactory(module, databaseProvider);
  }

  public static com.rensavel.premium.database.vod.VodDao provideVodDao(DatabaseModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNull(instance.provideVodDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static com.rensavel.premium.database.vod.VodDao provideInstance(
      DatabaseModule instance, Provider<AppDatabase> databaseProvider) {
    return provideVodDao(instance, databaseProvider.get());
  }
}
