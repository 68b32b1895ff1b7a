/*
 * Dagger factory for the category ViewModel. get() and newInstance() build a fresh ViewModel on
 * every call, taking the DAO from the provider at that moment. Instances are never shared or
 * cached here.
 */
package com.rensavel.premium.database.packages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VodCategoryViewModelFactory implements Factory<VodCategoryViewModel> {
  private final Provider<VodCategoryDao> daoProvider;

  public VodCategoryViewModelFactory(Provider<VodCategoryDao> daoProvider) {  
    this.daoProvider = daoProvider;
  }

  @Override
  public VodCategoryViewModel get() {  
    return newInstance(daoProvider);
  }

  public static VodCategoryViewModelFactory create(Provider<VodCategoryDao> daoProvider) {  
    return new VodCategoryViewModelFactory(daoProvider);
  }

  public static VodCategoryViewModel newInstance(Provider<VodCategoryDao> daoProvider) {
    return new VodCategoryViewModel(daoProvider.get());
  }
}
