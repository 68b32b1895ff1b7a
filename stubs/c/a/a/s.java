// Stand-in: Volley's Response under its minified name c.a.a.s: the two listener interfaces, each a
// real Volley listener that hands on to the minified method a(...).
package c.a.a;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class s {
    /** Response.Listener: a = onResponse. */
    public interface b_2<T> extends Response.Listener<T> {
        void a(T response);

        @Override
        default void onResponse(T response) {
            a(response);
        }
    }

    /** Response.ErrorListener: a = onErrorResponse. */
    public interface a_2 extends Response.ErrorListener {
        void a(x error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(error instanceof x ? (x) error : new x(error));
        }
    }
}
