/*
 * Butter Knife debouncing click listener that forwards a click on its view to
 * VodActivity.onRewClicked. The base class drops repeat clicks that arrive before the main thread
 * has finished handling the first one.
 */
package com.rensavel.premium.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RewindClickListener extends DebouncingOnClickListener {
  final VodActivity_ViewBinding binding;
  final VodActivity target;

  RewindClickListener(VodActivity_ViewBinding binding, VodActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onRewClicked();
  }
}
