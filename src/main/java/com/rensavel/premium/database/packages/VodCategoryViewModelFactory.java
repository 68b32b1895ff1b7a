package com.rensavel.premium.database.packages;

import d.b.c_2;

import f.a.a_2;

public final class VodCategoryViewModelFactory implements c_2<VodCategoryViewModel> {
  private final a_2<VodCategoryDao> daoProvider;

  public VodCategoryViewModelFactory(a_2<VodCategoryDao> daoProvider) {  
    this.daoProvider = daoProvider;
  }

  @Override
  public VodCategoryViewModel get() {  
    // Each get() builds a new view model and reads the provider once for its dao.
    return newInstance(daoProvider);
  }

  public static VodCategoryViewModelFactory create(a_2<VodCategoryDao> daoProvider) {  
    return new VodCategoryViewModelFactory(daoProvider);
  }

  /**
   * Being static, this lets the view model be built without a factory instance.
   */
  public static VodCategoryViewModel newInstance(a_2<VodCategoryDao> daoProvider) {
    return new VodCategoryViewModel(daoProvider.get());
  }
}
