// Stand-in: Volley's toolbox Volley under its minified name c.a.a.a.q (a = newRequestQueue).
package c.a.a.a;

import android.content.Context;

import c.a.a.r;

import com.android.volley.toolbox.Volley;

public class q {
    public static r a(Context context) {
        return new r(Volley.newRequestQueue(context));
    }
}
