/*
 * Dagger members injector for MainActivity. injectMembers obtains a ViewModelFactory from the
 * provider at injection time and passes it to the static injectViewModelFactory, which writes it
 * into the activity.
 */
package com.rensavel.premium.activities;

import com.rensavel.premium.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MainActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Calling get here rather than in the constructor means the factory is obtained only when an
    // activity is actually injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelFactory viewModelFactory) {
    // The field is assigned directly, so it must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
