/*
 * Observer for movie search results; it reaches the fragment through the owning
 * MoviesSearchListener and replaces the adapter's movies with each list.
 */
package com.rensavel.premium.fragment;

import androidx.lifecycle.Observer;

import com.rensavel.premium.model.Movie;

import java.util.List;

class MoviesSearchResultObserver implements Observer<List<Movie>> {

  final MoviesSearchListener owner;

  MoviesSearchResultObserver(MoviesSearchListener owner) {
    this.owner = owner;
  }

  @Override
  public void onChanged(List<Movie> items) {
    this.owner.fragment.movieAdapter.setMovies(items);
  }
}
