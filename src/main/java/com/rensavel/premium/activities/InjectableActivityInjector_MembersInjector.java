/*
 * A Dagger member injector for InjectableActivity. injectMembers pulls a
 * DispatchingAndroidInjector<Fragment> from the provider and stores it in the activity's
 * fragmentInjector field through the static setter, which can also be called directly.
 */
package com.rensavel.premium.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InjectableActivityInjector_MembersInjector implements MembersInjector<InjectableActivity> {

  /**
   * A fresh get() happens on every injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public InjectableActivityInjector_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public void injectMembers(InjectableActivity instance) {
    // Injecting the same activity again overwrites the field with whatever the provider returns
    // then.
    setFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Writes the field directly. It must run before the field is read, or readers get null.
   */
  public static void setFragmentInjector(InjectableActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
