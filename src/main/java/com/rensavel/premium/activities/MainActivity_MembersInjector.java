package com.rensavel.premium.activities;

import com.rensavel.premium.factory.ViewModelFactory;

import d.b_2;

public final class MainActivity_MembersInjector implements b_2<MainActivity> {
  public static void injectViewModelFactory(MainActivity instance,
      ViewModelFactory viewModelFactory) {
    // The field is assigned directly, so it must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
