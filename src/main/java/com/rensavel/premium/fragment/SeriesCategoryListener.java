/*
 * Runs a series search for the category whose list position equals the checked radio id; unlike
 * the movie version it keeps no searchQuery, so the pick is not stored.
 */
package com.rensavel.premium.fragment;

import android.widget.RadioGroup;

import com.rensavel.premium.model.SeriesCategory;

import java.util.List;

class SeriesCategoryListener implements RadioGroup.OnCheckedChangeListener {

  final SeriesFragment fragment;
  final List items;

  SeriesCategoryListener(SeriesFragment fragment, List<SeriesCategory> items) {
    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    SeriesCategory category = (SeriesCategory) this.items.get(checkedId);
    fragment.searchSeries(category.getCategoryId());
  }
}
