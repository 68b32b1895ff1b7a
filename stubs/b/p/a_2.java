// Stand-in: Room's DatabaseConfiguration under its minified name b.p.a_2.
package b.p;

import android.content.Context;

public class a_2 {
    /** SupportSQLiteOpenHelper.Factory */
    public final b.q.a.c_2.c_3 a;
    /** context */
    public final Context b;
    /** name */
    public final String c;

    a_2(b.q.a.c_2.c_3 factory, Context context, String name) {
        this.a = factory;
        this.b = context;
        this.c = name;
    }
}
