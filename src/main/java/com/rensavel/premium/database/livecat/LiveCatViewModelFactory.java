/*
 * Dagger factory: each get() builds a new LiveCatViewModel around the DAO the provider returns at
 * that moment.
 */
package com.rensavel.premium.database.livecat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveCatViewModelFactory implements Factory<LiveCatViewModel> {
  private final Provider<LiveCatDao> dao;

  public LiveCatViewModelFactory(Provider<LiveCatDao> dao) {
    this.dao = dao;
  }

  @Override
  public LiveCatViewModel get() {
    return newInstance(dao);
  }

  public static LiveCatViewModelFactory create(Provider<LiveCatDao> dao) {
    return new LiveCatViewModelFactory(dao);
  }

  /**
   * Calls the provider once per view model; create only wraps the provider.
   */
  public static LiveCatViewModel newInstance(Provider<LiveCatDao> dao) {
    return new LiveCatViewModel(dao.get());
  }
}
