package com.rensavel.premium.activities;

import android.view.View;

class MenuFocusListener4 implements View.OnFocusChangeListener {

    final MenuFragment fragment;

    MenuFocusListener4(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Passes both focus directions through unchanged.
        fragment.sendMenuMessage(hasFocus);
    }
}
