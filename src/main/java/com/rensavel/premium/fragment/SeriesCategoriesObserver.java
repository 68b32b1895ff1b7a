/*
 * LiveData observer that hands each non-null list of series categories to
 * SeriesFragment.showPackages; a null emission is skipped and the current categories stay.
 */
package com.rensavel.premium.fragment;

import androidx.lifecycle.Observer;

import com.rensavel.premium.model.SeriesCategory;

import java.util.List;

class SeriesCategoriesObserver implements Observer<List<SeriesCategory>> {

  final SeriesFragment fragment;

  SeriesCategoriesObserver(SeriesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(List<SeriesCategory> items) {
    if (items != null) {
      fragment.showPackages(items);
    }
  }
}
