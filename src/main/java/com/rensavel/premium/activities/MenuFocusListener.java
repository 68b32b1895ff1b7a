package com.rensavel.premium.activities;

import android.view.View;

class MenuFocusListener implements View.OnFocusChangeListener {

    final MenuFragment fragment;

    MenuFocusListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both gaining and losing focus are forwarded. The flag tells sendMenuMessage which one
        // happened.
        fragment.sendMenuMessage(hasFocus);
    }
}
