package com.rensavel.premium.activities;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import d.b_2;

public final class InjectableActivityInjector_MembersInjector implements b_2<InjectableActivity> {
  /**
   * Writes the field directly. It must run before the field is read, or readers get null.
   */
  public static void setFragmentInjector(InjectableActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
