/*
 * Forwards a search-button click to LiveActivity.onSearchButtonClick after the debouncing base
 * filters rapid repeat clicks; the binding that created the listener is also kept.
 */
package com.rensavel.premium.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveSearchClickListener extends DebouncingOnClickListener {
  final LiveActivity_ViewBinding binding;

  final LiveActivity activity;

  LiveSearchClickListener(LiveActivity_ViewBinding binding, LiveActivity target) {
    super();

    this.binding = binding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onSearchButtonClick();
  }
}
