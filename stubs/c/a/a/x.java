// Stand-in: Volley's VolleyError under its minified name c.a.a.x; wraps the real error as its cause.
package c.a.a;

import com.android.volley.VolleyError;

public class x extends VolleyError {
    public x(Throwable cause) {
        super(cause);
    }
}
