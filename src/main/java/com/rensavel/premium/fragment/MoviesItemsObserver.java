/*
 * LiveData observer that pushes every emitted movie list, as is, into the fragment's movieAdapter
 * via setMovies.
 */
package com.rensavel.premium.fragment;

import androidx.lifecycle.Observer;

import com.rensavel.premium.model.Movie;

import java.util.List;

class MoviesItemsObserver implements Observer<List<Movie>> {

  final MoviesFragment fragment;

  MoviesItemsObserver(MoviesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(List<Movie> items) {
    this.fragment.movieAdapter.setMovies(items);
  }
}
