/*
 * Saves the run-on-start checkbox state under runOnStartUp on each click; the box has already
 * toggled by then, so the new value is stored.
 */
package com.rensavel.premium.fragment;

import android.view.View;

import com.rensavel.premium.utils.ApiCredentials;

class RunOnStartClickListener implements View.OnClickListener {
    final UserSettingsFragment fragment;

    RunOnStartClickListener(UserSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ApiCredentials.editor.putBoolean("runOnStartUp", fragment.mRunOnStartCheckBox.isChecked());
        ApiCredentials.editor.commit();
    }
}
