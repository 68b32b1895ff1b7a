/*
 * Volley string request that adds a fixed two-entry form body through getParams; the caller's
 * listeners receive the response text and any error.
 */
package com.rensavel.premium.fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AppInfoRequest extends StringRequest {
    final UserSettingsFragment fragment;

    AppInfoRequest(UserSettingsFragment fragment, int method, String url, Response.Listener<String> listener,
                   Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Volley reads these through getBody, which is sent only with body-carrying methods such
        // as POST, so with GET the pair never reaches the server.
        Map<String, String> params = new HashMap<>();
        params.put("name", "apx2");
        params.put("version", "3.1");
        return params;
    }
}
