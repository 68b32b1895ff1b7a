// Stand-in: Volley's RequestQueue under its minified name c.a.a.r, wrapping the real queue that
// Volley.newRequestQueue builds (a = add).
package c.a.a;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class r {
    public final RequestQueue queue;

    public r(RequestQueue queue) {
        this.queue = queue;
    }

    public <T> Request<T> a(Request<T> request) {
        return queue.add(request);
    }
}
