package com.rensavel.premium.activities;

import c.a.a.s.a_2;
import c.a.a.x;

/**
 * Request errors are ignored, and nothing is shown.
 */
class UpdateErrorListener implements a_2 {

    final SplashScreen screen;

    UpdateErrorListener(SplashScreen activity) {
        this.screen = activity;
    }

    @Override
    public void a(x error) {
    }
}
