/*
 * Dagger members injector that fills LiveActivity's viewModelFactory field. injectMembers asks the
 * provider for a factory on every call and passes it to the static injectViewModelFactory, which
 * can also be called on its own with a factory obtained elsewhere.
 */
package com.rensavel.premium.activities;

import com.rensavel.premium.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveActivity_MembersInjector implements MembersInjector<LiveActivity> {

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LiveActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(LiveActivity instance) {
    // get() runs once per injected activity, not once in the constructor.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets the field directly, so it must stay package-visible.
   */
  public static void injectViewModelFactory(LiveActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
