package com.rensavel.premium.utils;

import android.content.Context;

import c.a.a.a.q;
import c.a.a.r;

public class VolleySingleton {
    private static VolleySingleton instance;
    private r requestQueue;
    private c.a.a.a.l imageLoader;
    private static Context appContext;

    private VolleySingleton(Context context) {
        appContext = context.getApplicationContext();
        requestQueue = getRequestQueue();

        imageLoader = new c.a.a.a.l(requestQueue, new ImageLruCache(this));

    }
    public static synchronized VolleySingleton getInstance(Context context) {
        if(instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public r getRequestQueue(){
        if(requestQueue == null){
            requestQueue = q.a(appContext.getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(com.android.volley.Request<T> req) {
        getRequestQueue().a(req);
    }

}
