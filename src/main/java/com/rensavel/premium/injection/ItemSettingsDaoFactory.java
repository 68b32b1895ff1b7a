/*
 * Yields an ItemSettingsDao for injection by taking an AppDatabase from its provider and passing
 * it to DatabaseModule.provideItemSettingsDao. get() forwards to the static provideInstance, which
 * resolves the database provider on every call, so the database is looked up before the DAO.
 * provideItemSettingsDao rejects a null DAO through Preconditions.checkNotNull, which throws with
 * the shown message.
 */
package com.rensavel.premium.injection;

import com.rensavel.premium.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemSettingsDaoFactory implements Factory<com.rensavel.premium.database.itemsettings.ItemSettingsDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ItemSettingsDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public com.rensavel.premium.database.itemsettings.ItemSettingsDao get() {
    return provideInstance(module, databaseProvider);
  }

  /**
   * Creating the factory touches neither the database nor the module; nothing is resolved until
   * get() is called.
   */
  public static ItemSettingsDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new ItemSettingsDaoFactory(module, databaseProvider);
  }

  public static com.rensavel.premium.database.itemsettings.ItemSettingsDao provideItemSettingsDao(
      DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(instance.provideItemSettingsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static com.rensavel.premium.database.itemsettings.ItemSettingsDao provideInstance(
      DatabaseModule instance, Provider<AppDatabase> databaseProvider) {
    return provideItemSettingsDao(instance, databaseProvider.get());
  }
}
