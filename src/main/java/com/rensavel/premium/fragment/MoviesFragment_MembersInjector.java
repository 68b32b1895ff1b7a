/*
 * A Dagger members injector that sets MoviesFragment's viewModelFactory field from a provider.
 */
package com.rensavel.premium.fragment;

import com.rensavel.premium.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoviesFragment_MembersInjector implements MembersInjector<MoviesFragment> {

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MoviesFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MoviesFragment instance) {
    // Calls get() on every injection, so each fragment receives whatever the provider returns at
    // that moment; nothing is cached here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MoviesFragment instance, ViewModelFactory viewModelFactory) {
    // Writes the field directly, which requires viewModelFactory to be visible to this package
    // rather than private.
    instance.viewModelFactory = viewModelFactory;
  }
}
