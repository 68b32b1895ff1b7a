/*
 * Volley error listener for the series details screen. Its handler is empty, so a failed request
 * has no visible effect from here.
 */
package com.rensavel.premium.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SeriesDetailsListener implements Response.ErrorListener {

    final SeriesDetailsActivity activity;

    SeriesDetailsListener(SeriesDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
