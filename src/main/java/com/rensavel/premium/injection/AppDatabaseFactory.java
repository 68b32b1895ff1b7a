/*
 * Builds the AppDatabase for injection by taking an Application from its provider and handing it
 * to DatabaseModule.provideAppDatabase. get() forwards to the static provideInstance, which
 * resolves the provider at call time and passes the result through provideAppDatabase. There, a
 * null database raises an exception from Preconditions.checkNotNull instead of being returned.
 */
package com.rensavel.premium.injection;

import android.app.Application;

import com.rensavel.premium.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public AppDatabaseFactory(DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    // Each call asks the provider again, so whether the same database comes back depends on
    // AppDatabase.getInstance, not on this factory.
    return provideInstance(module, applicationProvider);
  }

  public static AppDatabaseFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new AppDatabaseFactory(module, applicationProvider);
  }

  public static AppDatabase provideAppDatabase(DatabaseModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppDatabase provideInstance(DatabaseModule instance,
      Provider<Application> applicationProvider) {
    return provideAppDatabase(instance, applicationProvider.get());
  }
}
