// Stand-in: Play services' com.google.android.gms.tasks.Task under its minified name c.c.a.b.g.h_2 (Play services are not served), a task that is already complete; a(Activity, listener) = addOnCompleteListener, which like the real one calls the listener on the main thread.
package c.c.a.b.g;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class h_2<T> {

    public h_2<T> a(Activity activity, c_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }
}
