package com.rensavel.premium.activities;

import com.rensavel.premium.factory.ViewModelFactory;

import d.b_2;

public final class SplashScreen_MembersInjector implements b_2<SplashScreen> {


  /**
   * Sets the field directly, so it must stay package-visible.
   */
  public static void injectPresenter(SplashScreen instance, ViewModelFactory presenter) {
    instance.viewModelFactory = presenter;
  }
}
