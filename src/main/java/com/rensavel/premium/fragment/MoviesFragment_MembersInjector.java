package com.rensavel.premium.fragment;

import com.rensavel.premium.factory.ViewModelFactory;

public final class MoviesFragment_MembersInjector implements d.b_2<MoviesFragment> {

  public static void injectViewModelFactory(MoviesFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
