/*
 * LiveData observer that hands each non-null list of movie categories to
 * MoviesFragment.showPackages; a null emission is skipped, leaving the current categories shown.
 */
package com.rensavel.premium.fragment;

import androidx.lifecycle.Observer;

import com.rensavel.premium.model.MovieCategory;

import java.util.List;

class MoviesCategoriesObserver implements Observer<List<MovieCategory>> {

  final MoviesFragment fragment;

  MoviesCategoriesObserver(MoviesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(List<MovieCategory> items) {
    if (items != null) {
      fragment.showPackages(items);
    }
  }
}
