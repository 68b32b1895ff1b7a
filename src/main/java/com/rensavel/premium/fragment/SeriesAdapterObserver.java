/*
 * LiveData observer that replaces the SeriesFragment adapter's items with each emitted series
 * list, as is.
 */
package com.rensavel.premium.fragment;

import androidx.lifecycle.Observer;

import com.rensavel.premium.model.Series;

import java.util.List;

class SeriesAdapterObserver implements Observer<List<Series>> {

  final SeriesFragment fragment;

  SeriesAdapterObserver(SeriesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(List<Series> items) {
    this.fragment.seriesAdapter.setItems(items);
  }
}
