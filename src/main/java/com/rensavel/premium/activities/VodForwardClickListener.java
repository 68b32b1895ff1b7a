/*
 * Forwards a forward-button click from VodActivity's layout to onffwdClicked after the debouncing
 * base filters rapid repeat clicks; the creating binding is also kept.
 */
package com.rensavel.premium.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VodForwardClickListener extends DebouncingOnClickListener {
  final VodActivity_ViewBinding binding;

  final VodActivity activity;

  VodForwardClickListener(VodActivity_ViewBinding binding, VodActivity target) {
    super();

    this.binding = binding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onffwdClicked();
  }
}
