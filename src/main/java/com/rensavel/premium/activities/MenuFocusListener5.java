package com.rensavel.premium.activities;

import android.view.View;

class MenuFocusListener5 implements View.OnFocusChangeListener {

    final MenuFragment fragment;

    MenuFocusListener5(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Every focus change reaches sendMenuMessage, not just focus gained.
        fragment.sendMenuMessage(hasFocus);
    }
}
