/*
 * Drives live movie search from the SearchView: each non-empty query runs viewModel.search and
 * attaches a fresh result observer, while clearing the text reloads the category held in the
 * fragment's searchQuery.
 */
package com.rensavel.premium.fragment;

import androidx.appcompat.widget.SearchView;

class MoviesSearchListener implements SearchView.OnQueryTextListener {

  final MoviesFragment fragment;

  MoviesSearchListener(MoviesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onQueryTextSubmit(String s) {
    // Returning false leaves submit handling to the SearchView itself.
    return false;
  }

  @Override
  public boolean onQueryTextChange(String s) {
    if (!s.isEmpty()) {
      this.fragment.viewModel.search(s);
      // One observer at a time, owned by the fragment, so none outlives it.
      this.fragment.viewModel.getSearchResults().removeObservers(this.fragment);
      this.fragment.viewModel.getSearchResults().observe(this.fragment,
          new MoviesSearchResultObserver(this));
    } else {
      this.fragment.searchMovies(this.fragment.searchQuery);
    }

    return false;
  }
}
