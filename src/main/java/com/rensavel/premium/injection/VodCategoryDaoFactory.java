/*
 * Supplies a VodCategoryDao for injection by obtaining an AppDatabase from a provider and passing
 * it to DatabaseModule.provideVodCategoryDao. get() calls the static provideInstance, which
 * resolves the database first and then requests the DAO, so the database must be obtainable before
 * any DAO is made. A null DAO from the module is turned into an exception by
 * Preconditions.checkNotNull.
 */
package com.rensavel.premium.injection;

import com.rensavel.premium.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VodCategoryDaoFactory implements Factory<com.rensavel.premium.database.packages.VodCategoryDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public VodCategoryDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public com.rensavel.premium.database.packages.VodCategoryDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static VodCategoryDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new VodCategoryDaoFactory(module, databaseProvider);
  }

  public static com.rensavel.premium.database.packages.VodCategoryDao provideVodCategoryDao(
      DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(instance.provideVodCategoryDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static com.rensavel.premium.database.packages.VodCategoryDao provideInstance(
      DatabaseModule instance, Provider<AppDatabase> databaseProvider) {
    // The provider is asked anew on every call, so repeated get() calls each go back through the
    // module.
    return provideVodCategoryDao(instance, databaseProvider.get());
  }
}
