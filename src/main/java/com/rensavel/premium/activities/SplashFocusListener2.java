/*
 * Shows the keyboard through the splash screen when the view it watches gains focus, passing the
 * currently focused view; a focus loss is ignored.
 */
package com.rensavel.premium.activities;

import android.view.View;

class SplashFocusListener2 implements View.OnFocusChangeListener {

    final SplashScreen screen;

    SplashFocusListener2(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            screen.showKeyboard(v.findFocus());
        }
    }
}
