/*
 * Dagger members injector for SplashScreen. Each injectMembers call takes a ViewModelFactory from
 * the provider and sets it on the screen through the static injectViewModelFactory, which can also
 * be invoked directly with a factory built elsewhere.
 */
package com.rensavel.premium.activities;

import com.rensavel.premium.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreen_MembersInjector implements MembersInjector<SplashScreen> {

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SplashScreen_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SplashScreen instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets the field directly, so it must stay package-visible.
   */
  public static void injectViewModelFactory(SplashScreen instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
