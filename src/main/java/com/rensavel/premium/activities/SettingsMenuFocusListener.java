/*
 * Sends the settings menu view's focus state to its MenuFragment through sendMenuMessage,
 * disregarding the View parameter.
 */
package com.rensavel.premium.activities;

import android.view.View;

class SettingsMenuFocusListener implements View.OnFocusChangeListener {

    final MenuFragment fragment;

    SettingsMenuFocusListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Every focus change reaches sendMenuMessage, not just focus gained.
        fragment.sendMenuMessage(hasFocus);
    }
}
