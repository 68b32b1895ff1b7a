/*
 * Relays focus changes of a movies menu view to its MenuFragment through sendMenuMessage, ignoring
 * which view changed.
 */
package com.rensavel.premium.activities;

import android.view.View;

class MoviesMenuFocusListener implements View.OnFocusChangeListener {

    final MenuFragment fragment;

    MoviesMenuFocusListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Forwards every focus change, whether the view gains or loses focus.
        fragment.sendMenuMessage(hasFocus);
    }
}
