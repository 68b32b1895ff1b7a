// Stand-in: Volley's AuthFailureError under its minified name c.a.a.a_2.
package c.a.a;

import com.android.volley.AuthFailureError;

public class a_2 extends AuthFailureError {
}
