/*
 * Holds one process-wide Volley RequestQueue and an ImageLoader backed by ImageLruCache, both
 * created on the first getInstance call; later calls ignore their context argument.
 */
package com.rensavel.premium.utils;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class VolleySingleton {
    private static VolleySingleton instance;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    private static Context appContext;

    private VolleySingleton(Context context) {
        appContext = context.getApplicationContext();
        // appContext must be set first, because getRequestQueue builds the queue from it.
        requestQueue = getRequestQueue();

        imageLoader = new ImageLoader(requestQueue, new ImageLruCache(this));

    }
    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized VolleySingleton getInstance(Context context) {
        if(instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue(){
        if(requestQueue == null){
            requestQueue = Volley.newRequestQueue(appContext.getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(com.android.volley.Request<T> req) {
        getRequestQueue().add(req);
    }

}
