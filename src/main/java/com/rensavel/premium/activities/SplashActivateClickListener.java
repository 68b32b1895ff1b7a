package com.rensavel.premium.activities;

import android.view.View;

import butterknife.a.b_2;

class SplashActivateClickListener extends b_2 {

    final SplashScreen_ViewBinding binding;
    final SplashScreen screen;

    SplashActivateClickListener(SplashScreen_ViewBinding binding, SplashScreen screen) {
        this.binding = binding;
        this.screen = screen;
    }

    /**
     * Forwards the click to startActivate without the view.
     */
    @Override
    public void a(View view) {
        screen.startActivate();
    }
}
