/*
 * Shows the soft keyboard via SeriesFragment.showKeyboard whenever the observed view, or a view
 * inside it, gains focus.
 */
package com.rensavel.premium.fragment;

import android.view.View;

class SeriesFocusListener implements View.OnFocusChangeListener {

  final SeriesFragment fragment;

  SeriesFocusListener(SeriesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      this.fragment.showKeyboard(v.findFocus());
    }
  }
}
