/*
 * Forwards every focus change of the exit menu item to MenuFragment.sendMenuMessage.
 */
package com.rensavel.premium.activities;

import android.view.View;

class ExitMenuFocusListener implements View.OnFocusChangeListener {

    final MenuFragment fragment;

    ExitMenuFocusListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both focus gained and lost are forwarded with the flag as received.
        fragment.sendMenuMessage(hasFocus);
    }
}
