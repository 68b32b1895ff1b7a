package com.rensavel.premium.activities;

import android.view.View;

class MenuFocusListener3 implements View.OnFocusChangeListener {

    final MenuFragment fragment;

    MenuFocusListener3(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Forwards focus gained and focus lost alike to sendMenuMessage.
        fragment.sendMenuMessage(hasFocus);
    }
}
