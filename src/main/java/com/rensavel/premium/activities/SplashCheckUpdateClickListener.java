package com.rensavel.premium.activities;

import android.view.View;

import butterknife.a.b_2;

class SplashCheckUpdateClickListener extends b_2 {

    final SplashScreen_ViewBinding binding;
    final SplashScreen screen;

    SplashCheckUpdateClickListener(SplashScreen_ViewBinding binding, SplashScreen screen) {
        this.binding = binding;
        this.screen = screen;
    }

    /**
     * Forwards the click to checkUpdate without the view.
     */
    @Override
    public void a(View view) {
        screen.checkUpdate();
    }
}
