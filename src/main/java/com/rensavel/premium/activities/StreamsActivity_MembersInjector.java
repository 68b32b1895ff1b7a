/*
 * Dagger members injector that gives StreamsActivity a DispatchingAndroidInjector for fragments,
 * stored in its fragmentInjector2 field. injectMembers pulls the injector from the provider at
 * injection time and delegates the assignment to the static injectFragmentInjector.
 */
package com.rensavel.premium.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StreamsActivity_MembersInjector implements MembersInjector<StreamsActivity> {

  /**
   * Unlike the other injectors in this package, this one supplies a fragment dispatcher rather
   * than a ViewModelFactory.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public StreamsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public void injectMembers(StreamsActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Sets fragmentInjector2 directly, so it must stay package-visible.
   */
  public static void injectFragmentInjector(StreamsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector2 = fragmentInjector;
  }
}
