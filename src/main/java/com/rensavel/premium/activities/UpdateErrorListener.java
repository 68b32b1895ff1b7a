/*
 * Error listener for the update check. `onErrorResponse` has an empty body, so a failed check
 * produces no message for the user.
 */
package com.rensavel.premium.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateErrorListener implements Response.ErrorListener {

    final SplashScreen screen;

    UpdateErrorListener(SplashScreen activity) {
        this.screen = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
