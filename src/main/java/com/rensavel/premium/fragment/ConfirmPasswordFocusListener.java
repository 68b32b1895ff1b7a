/*
 * Opens the soft keyboard through UserSettingsFragment.showKeyboard when the confirm-password
 * field gains focus; losing focus does nothing.
 */
package com.rensavel.premium.fragment;

import android.view.View;

class ConfirmPasswordFocusListener implements View.OnFocusChangeListener {
    final UserSettingsFragment fragment;


    ConfirmPasswordFocusListener(UserSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.showKeyboard(v.findFocus());
        }
    }
}
