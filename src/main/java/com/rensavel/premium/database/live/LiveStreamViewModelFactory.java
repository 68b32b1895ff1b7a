package com.rensavel.premium.database.live;

import d.b.c_2;

import f.a.a_2;

/**
 * Every get() calls daoProvider.get() again, so each view model receives whatever DAO the provider
 * yields at that moment.
 */
public final class LiveStreamViewModelFactory implements c_2<LiveStreamViewModel> {
   private final a_2<LiveDao> daoProvider;

   public LiveStreamViewModelFactory(a_2<LiveDao> daoProvider) {
      this.daoProvider = daoProvider;
   }

   public static LiveStreamViewModelFactory create(a_2<LiveDao> daoProvider) {
      return new LiveStreamViewModelFactory(daoProvider);
   }

   /**
    * Takes the provider rather than a DAO and resolves it immediately.
    */
   public static LiveStreamViewModel newInstance(a_2<LiveDao> daoProvider) {
      return new LiveStreamViewModel(daoProvider.get());
   }

   @Override
   public LiveStreamViewModel get() {
      return newInstance(this.daoProvider);
   }
}
