/*
 * Passes a series menu view's focus changes on to MenuFragment.sendMenuMessage. The View argument
 * is not read.
 */
package com.rensavel.premium.activities;

import android.view.View;

class SeriesMenuFocusListener implements View.OnFocusChangeListener {

    final MenuFragment fragment;

    SeriesMenuFocusListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Forwards focus gained and focus lost alike to sendMenuMessage.
        fragment.sendMenuMessage(hasFocus);
    }
}
