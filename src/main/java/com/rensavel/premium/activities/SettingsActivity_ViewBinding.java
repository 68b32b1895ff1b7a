/*
 * Butter Knife view binding that assigns settings_navigation to the activity's settingsNavigation
 * field; unbind nulls that field. The lookup throws if the view is missing or is not a
 * NavigationView, and a second unbind throws IllegalStateException.
 */
package com.rensavel.premium.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.premiummapps.igspeed.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.settingsNavigation = Utils.findRequiredViewAsType(source, R.id.settings_navigation, "field 'settingsNavigation'", NavigationView.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingsNavigation = null;
  }
}
