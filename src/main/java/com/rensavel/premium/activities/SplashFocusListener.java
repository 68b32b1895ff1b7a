/*
 * Asks the splash screen to show the keyboard for the focused view whenever the watched view gains
 * focus; losing focus does nothing.
 */
package com.rensavel.premium.activities;

import android.view.View;

class SplashFocusListener implements View.OnFocusChangeListener {

    final SplashScreen screen;

    SplashFocusListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            screen.showKeyboard(v.findFocus());
        }
    }
}
