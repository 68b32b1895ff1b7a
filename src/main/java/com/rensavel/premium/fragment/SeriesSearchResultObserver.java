/*
 * Observer for series search results that reaches the fragment through its SeriesSearchListener
 * and replaces the adapter's items with each list.
 */
package com.rensavel.premium.fragment;

import androidx.lifecycle.Observer;

import com.rensavel.premium.model.Series;

import java.util.List;

class SeriesSearchResultObserver implements Observer<List<Series>> {

  final SeriesSearchListener listener;

  SeriesSearchResultObserver(SeriesSearchListener listener) {
    this.listener = listener;
  }

  @Override
  public void onChanged(List<Series> items) {
    this.listener.fragment.seriesAdapter.setItems(items);
  }
}
