/*
 * Relays the focus state of a live menu view to its MenuFragment through sendMenuMessage, and
 * ignores the view itself.
 */
package com.rensavel.premium.activities;

import android.view.View;

class LiveMenuFocusListener implements View.OnFocusChangeListener {

    final MenuFragment fragment;

    LiveMenuFocusListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both gaining and losing focus are forwarded. The flag tells sendMenuMessage which one
        // happened.
        fragment.sendMenuMessage(hasFocus);
    }
}
