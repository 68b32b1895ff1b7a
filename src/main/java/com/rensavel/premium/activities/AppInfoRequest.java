package com.rensavel.premium.activities;

import java.util.HashMap;
import java.util.Map;

class AppInfoRequest extends c.a.a.a.p {

    final SplashScreen screen;

    AppInfoRequest(SplashScreen activity, int method, String url, c.a.a.s.b_2<String> listener, c.a.a.s.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.screen = activity;

    }

    /**
     * Fixed parameters sent with the request: name "apx2", the same tag as the user agent, and
     * version "3.1".
     */
    @Override
    protected Map<String, String> o() throws c.a.a.a_2 {
        Map<String, String> map = new HashMap<>();
        map.put("name", "apx2");
        map.put("version", "3.1");
        return map;
    }
}
