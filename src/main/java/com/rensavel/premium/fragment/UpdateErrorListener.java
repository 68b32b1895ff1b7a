/*
 * Error callback for the update check; its body is empty, so a failed request shows nothing and
 * leaves the screen as it was.
 */
package com.rensavel.premium.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateErrorListener implements Response.ErrorListener {
    final UserSettingsFragment fragment;

    UpdateErrorListener(UserSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
