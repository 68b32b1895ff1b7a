/*
 * Forwards the focus state of an on-demand menu view to its MenuFragment through sendMenuMessage,
 * without looking at the view.
 */
package com.rensavel.premium.activities;

import android.view.View;

class OnDemandMenuFocusListener implements View.OnFocusChangeListener {

    final MenuFragment fragment;

    OnDemandMenuFocusListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Passes both focus directions through unchanged.
        fragment.sendMenuMessage(hasFocus);
    }
}
