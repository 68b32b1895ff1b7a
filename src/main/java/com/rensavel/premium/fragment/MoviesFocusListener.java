/*
 * Shows the soft keyboard via MoviesFragment.showKeyboard whenever the observed view, or a view
 * inside it, gains focus.
 */
package com.rensavel.premium.fragment;

import android.view.View;

class MoviesFocusListener implements View.OnFocusChangeListener {

  final MoviesFragment fragment;

  MoviesFocusListener(MoviesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      this.fragment.showKeyboard(v.findFocus());
    }
  }
}
