/*
 * Volley string request created for the splash screen. Its form parameters are always the fixed
 * pair name "apx2" and version "3.1".
 */
package com.rensavel.premium.activities;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AppInfoRequest extends StringRequest {

    final SplashScreen screen;

    AppInfoRequest(SplashScreen activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.screen = activity;

    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // A new map is built on every call, so changing it cannot affect a later request.
        Map<String, String> map = new HashMap<>();
        map.put("name", "apx2");
        map.put("version", "3.1");
        return map;
    }
}
