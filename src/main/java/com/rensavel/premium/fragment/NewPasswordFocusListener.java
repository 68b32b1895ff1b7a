/*
 * Opens the soft keyboard through UserSettingsFragment.showKeyboard when the new-password field
 * gains focus; focus loss is ignored.
 */
package com.rensavel.premium.fragment;

import android.view.View;

class NewPasswordFocusListener implements View.OnFocusChangeListener {
    final UserSettingsFragment fragment;


    NewPasswordFocusListener(UserSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.showKeyboard(v.findFocus());
        }
    }
}
