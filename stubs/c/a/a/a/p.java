// Stand-in: Volley's StringRequest under its minified name c.a.a.a.p; getParams hands on to the
// minified o().
package c.a.a.a;

import c.a.a.a_2;
import c.a.a.s;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class p extends StringRequest {
    public p(int method, String url, s.b_2<String> listener, s.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    /** getParams */
    protected Map<String, String> o() throws a_2 {
        return null;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return o();
    }
}
