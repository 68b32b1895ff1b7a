/*
 * Dagger factory that builds a LiveStreamViewModel from a LiveDao provider. get() asks the
 * provider for a dao on each request, so every call creates a new view model with its own
 * repository.
 */
package com.rensavel.premium.database.live;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveStreamViewModelFactory implements Factory<LiveStreamViewModel> {
   private final Provider<LiveDao> daoProvider;

   public LiveStreamViewModelFactory(Provider<LiveDao> daoProvider) {
      this.daoProvider = daoProvider;
   }

   public static LiveStreamViewModelFactory create(Provider<LiveDao> daoProvider) {
      return new LiveStreamViewModelFactory(daoProvider);
   }

   public static LiveStreamViewModel newInstance(Provider<LiveDao> daoProvider) {
      return new LiveStreamViewModel(daoProvider.get());
   }

   @Override
   public LiveStreamViewModel get() {
      return newInstance(this.daoProvider);
   }
}
