package com.rensavel.premium.activities;

import com.rensavel.premium.factory.ViewModelFactory;

import d.b_2;

public final class LiveActivity_MembersInjector implements b_2<LiveActivity> {


  /**
   * Sets the field directly, so it must stay package-visible.
   */
  public static void injectPresenter(LiveActivity instance, ViewModelFactory presenter) {
    instance.viewModelFactory = presenter;
  }
}
