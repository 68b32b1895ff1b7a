package com.rensavel.premium.database.livecat;

import d.b.c_2;

import f.a.a_2;

public final class LiveCatViewModelFactory implements c_2<LiveCatViewModel> {
  private final a_2<LiveCatDao> dao;

  public LiveCatViewModelFactory(a_2<LiveCatDao> dao) {
    this.dao = dao;
  }

  @Override
  public LiveCatViewModel get() {
    return newInstance(dao);
  }

  public static LiveCatViewModelFactory create(a_2<LiveCatDao> dao) {
    return new LiveCatViewModelFactory(dao);
  }

  /**
   * Takes a dao from the held source on every call and builds a new view model each time.
   */
  public static LiveCatViewModel newInstance(a_2<LiveCatDao> dao) {
    return new LiveCatViewModel(dao.get());
  }
}
