/*
 * Turns a category radio selection into a movie search: the checked id picks a category from the
 * list by position, and that category's id is searched.
 */
package com.rensavel.premium.fragment;

import android.widget.RadioGroup;

import com.rensavel.premium.model.MovieCategory;

import java.util.List;

class MoviesCategoryListener implements RadioGroup.OnCheckedChangeListener {

  final MoviesFragment fragment;
  final List items;

  MoviesCategoryListener(MoviesFragment fragment, List<MovieCategory> items) {
    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    MovieCategory category = (MovieCategory) this.items.get(checkedId);
    // searchQuery is kept so MoviesSearchListener can restore this category when the search text
    // is cleared.
    this.fragment.searchQuery = category.getCategoryId();
    this.fragment.searchMovies(this.fragment.searchQuery);
  }
}
