// Stand-in: Play services' Task (Play services are not served), a task that is already complete;
// addOnCompleteListener, like the real one, calls the listener on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<T> {

    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        // Play services drops a listener added with an activity when that activity stops; here the
        // listener is always called.
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
