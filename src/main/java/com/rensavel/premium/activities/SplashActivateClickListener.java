/*
 * Debounced click handler that forwards presses of the splash screen's activate button to
 * `SplashScreen.startActivate`.
 */
package com.rensavel.premium.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplashActivateClickListener extends DebouncingOnClickListener {

    final SplashScreen_ViewBinding binding;
    final SplashScreen screen;

    SplashActivateClickListener(SplashScreen_ViewBinding binding, SplashScreen screen) {
        this.binding = binding;
        this.screen = screen;
    }

    @Override
    public void doClick(View view) {
        screen.startActivate();
    }
}
