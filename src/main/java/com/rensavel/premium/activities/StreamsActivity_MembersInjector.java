package com.rensavel.premium.activities;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import d.b_2;

public final class StreamsActivity_MembersInjector implements b_2<StreamsActivity> {


  /**
   * Sets fragmentInjector2 directly, so it must stay package-visible.
   */
  public static void injectFragmentInjector(StreamsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector2 = fragmentInjector;
  }
}
